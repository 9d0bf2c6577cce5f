/*
 * Posts the auth and new name to the username endpoint and reports the answer's data unchanged, or
 * the server's message on failure.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/** Renames the user: execute(opAuth, newName). */
public class ModifyUsernameTask extends NetCallTask {
	public ModifyUsernameTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return post(ApiUrls.MODIFY_USERNAME, "op_auth", p[0], "username", p[1]);
	}
}
