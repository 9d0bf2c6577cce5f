/*
 * Runs the start-up request and spreads its answer over shared static state: the menu cache file,
 * Analytics' clock offset and log host, and the servers field. The order matters, because the
 * analytics session is sent only after the log server from the same answer is set.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.LogServer;
import com.belvebex.zbmy.main.model.Servers;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.jalrirex.protollib.util.Analytics;

import org.json.JSONObject;

/**
 * What the app needs at start: execute(""). Writes the answer (with the side menu) to the
 * "meuns" cache MenuParser reads, sets the server-time offset (Analytics and ClientInfoProvider
 * read it), keeps the service hosts and points analytics at the log server the answer names, then
 * sends the app's analytics session (once per start).
 */
public class StartupTask extends NetCallTask {
	/**
	 * Service hosts from the most recent start-up answer, replaced on every run.
	 */
	public static Servers servers;
	/** The application whose start has sent its analytics session. */
	private static CustomApplication sessionSentBy;

	@Override
	protected Object call(Object... p) throws Exception {
		JSONObject d = (JSONObject) post(ApiUrls.STARTUP);
		cache(AppConfig.FILE_DIR + "meuns");
		// The server clock minus the device clock, in whole seconds. A server time 5000 ms ahead
		// of System.currentTimeMillis gives 5.
		Analytics.serverTimeOffset = (JsonModelParser.parseNowTime(d.toString()) - System.currentTimeMillis()) / 1000;
		servers = JsonModelParser.parseServers(d.optJSONObject("servers"));
		LogServer log = JsonModelParser.parseLogServer(d.optJSONObject("logserver"));
		if (log != null) {
			Analytics.serverHost = log.host;
			Analytics.serverPort = log.port;
		}
		// The analytics session goes once per start of the app, now that the log server is known.
		if (sessionSentBy != CustomApplication.instance) {
			sessionSentBy = CustomApplication.instance;
			Analytics.getInstance().sendClientSession(CustomApplication.instance);
		}
		return d;
	}
}
