package com.belvebex.zbmy.main.task;

/** OpenIdLoginTaskA for the second login path: execute(openId, type, extra). */
public class OpenIdLoginTaskB extends OpenIdLoginTaskA {
	public OpenIdLoginTaskB(ThirdLoginCallback cb) {
		super(cb);
	}
}
