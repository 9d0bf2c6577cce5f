package com.jalrirex.protollib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.task.StartupTask;
import com.jalrirex.protollib.protobuf.MobileAnalysis;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.dataserver.DataServer;
import standin.logserver.LogServer;

/** What the app reports reaches the log server stand-in over MINA, decoded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTest {
	private LogServer server;
	private Application app;

	@Before
	public void startLogServer() throws Exception {
		server = new LogServer(0).start();
		app = RuntimeEnvironment.getApplication();
		Analytics.init(app, 0, "test-key", Analytics.serverHost, server.getPort(), "", "42", "test", 7);
	}

	@After
	public void stopLogServer() throws Exception {
		server.close();
	}

	@Test
	public void trackedActionReachesLogServer() throws Exception {
		Analytics.getInstance().trackAction(app, "home", "btn_click", "{\"label\":\"more\"}");
		MobileAnalysis.action_log log = (MobileAnalysis.action_log) server.await("action_log", 10000);
		assertEquals("home", log.getPagename());
		assertEquals("btn_click", log.getAction());
		assertEquals("{\"label\":\"more\"}", log.getExtendinfo());
		assertEquals(42, log.getUserId());
		assertEquals("test-key", log.getAppkey());
		assertEquals("mobile_analysis", server.received.get(0).getMsgRequest());
	}

	/** The session the app's start-up sends, once the start-up answer has named this log server. */
	@Test
	@Config(application = CustomApplication.class)
	public void sessionStartReachesLogServer() throws Exception {
		DataServer data = DataServer.start("127.0.0.1", 0);
		System.setProperty("stub.port", String.valueOf(data.http.getAddress().getPort()));
		System.setProperty("stub.logport", String.valueOf(server.getPort()));
		ApiUrls.init();
		new StartupTask().execute("");
		MobileAnalysis.client_session s = (MobileAnalysis.client_session) server.await("client_session", 10000);
		System.clearProperty("stub.logport");
		data.stop();
		assertEquals("1.0", s.getAppVersion());
		assertEquals(7, s.getChannel());
		assertEquals(Analytics.getInstance().getSessionId(), s.getSessionid());
		assertTrue(s.getDeviceInfo(), s.getDeviceInfo().contains("\"operate_system\":\"Android\""));
	}

	@Test
	public void errorReportReachesLogServer() throws Exception {
		Analytics.getInstance().sendErrorLog("com.example.Screen", "boom");
		MobileAnalysis.error_log e = (MobileAnalysis.error_log) server.await("error_log", 10000);
		assertEquals("boom", e.getErrmsg());
		assertEquals("com.example.Screen", e.getCtx());
		assertEquals(42, e.getUserId());
	}
}
