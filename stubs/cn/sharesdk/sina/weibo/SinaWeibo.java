// Stand-in for ShareSDK's SinaWeibo platform (plain stand-in): only its name.
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() { }
}
