// Stand-in for Android-PullToRefresh's ILoadingLayout: lets the app put a "last updated" line on the pull header.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);
}
