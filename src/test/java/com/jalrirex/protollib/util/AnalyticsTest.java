package com.jalrirex.protollib.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jalrirex.protollib.protobuf.MobileAnalysis;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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

	@Test
	public void errorReportReachesLogServer() throws Exception {
		Analytics.getInstance().sendErrorLog("com.example.Screen", "boom");
		MobileAnalysis.error_log e = (MobileAnalysis.error_log) server.await("error_log", 10000);
		assertEquals("boom", e.getErrmsg());
		assertEquals("com.example.Screen", e.getCtx());
		assertEquals(42, e.getUserId());
	}
}
