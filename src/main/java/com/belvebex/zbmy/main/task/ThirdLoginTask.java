/*
 * Accepts only a ThirdLoginCallback; the login itself is done by OpenIdLoginTask.
 */
package com.belvebex.zbmy.main.task;

/** OpenIdLoginTask for the second login path: execute(openId, type, extra). */
public class ThirdLoginTask extends OpenIdLoginTask {
	public ThirdLoginTask(ThirdLoginCallback cb) {
		super(cb);
	}
}
