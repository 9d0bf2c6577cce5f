/*
 * Runs the task classes against a local DataServer that is started before each test and stopped
 * after it. The server's port reaches the tasks through point, and run then carries each task
 * through to its callback. A Recorder keeps what that callback reported, and each test checks it:
 * the server's own error message for an error envelope, the fixed network-failure text for a dead
 * port, and a first page that can be read back from the cache file.
 */
package com.belvebex.zbmy.main.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.dataserver.DataServer;

/** The task layer's rules against the data server stand-in: envelope, errors, network failure, cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomApplication.class)
public class TaskLayerTest {
	DataServer server;

	/** Records what a task reported. */
	static class Recorder implements NetCallBack {
		/**
		 * Holds "success" or "error", depending on which callback ran last; it stays null if
		 * neither ran.
		 */
		String kind;
		Object value;

		public void onSuccess(Object... p) {
			kind = "success";
			// Only the first callback argument is kept, so every task under test must put its
			// result there.
			value = p[0];
		}

		public void onError(Object... p) {
			kind = "error";
			value = p[0];
		}
	}

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port; the port actually bound is read back on the
		// next line.
		server = DataServer.start("127.0.0.1", 0);
		point(server.http.getAddress().getPort());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	static void point(int port) {
		// The property is set before ApiUrls.init so that the URLs it rebuilds can pick up this
		// port; calling init first would leave the tasks on the old port.
		System.setProperty("stub.port", String.valueOf(port));
		ApiUrls.init();
	}

	/** Runs the task to its callback. */
	static void run(NetCallTask task, Object... params) throws Exception {
		// get blocks until the background work ends and fails the test after 20 seconds. The
		// result callback is posted to the main looper, which only runs it when idle() is called,
		// so the Recorder is empty until then.
		task.execute(params).get(20, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void errorEnvelopeReachesOnErrorWithTheServersMessage() throws Exception {
		Recorder rec = new Recorder();
		// The server's error text is expected unchanged in onError, not replaced by a generic
		// message.
		run(new NetRequestTask(rec), "1", "no-such-address");
		assertEquals("error", rec.kind);
		assertEquals("地址不存在", rec.value);
	}

	@Test
	public void networkFailureReachesOnError() throws Exception {
		// Nothing is expected to listen on local port 1, so the connection fails and the task must
		// report the fixed network-failure text rather than the server's.
		point(1);
		Recorder rec = new Recorder();
		run(new AddHitsTask(rec), "101", "1001", "1");
		assertEquals("error", rec.kind);
		assertEquals("网络连接失败，请稍后再试", rec.value);
	}

	@Test
	public void pageOneIsCachedAndReadBack() throws Exception {
		Recorder rec = new Recorder();
		// Page "1" is the case that gets cached; the cache file is named after the first
		// parameter, "10", as the read below assumes.
		run(new ContentListTask(rec), "10", "1", "n", 20);
		List<ContentStruct> fetched = (List<ContentStruct>) rec.value;
		// A fresh task parses the file written during the fetch, so matching size and first title
		// show that the cache holds the same list as the callback.
		List<ContentStruct> cached = new ContentListTask().parseContentList(FileTool.readFile(AppConfig.CACHE_PATH + "10"));
		assertNotNull(cached);
		assertEquals(fetched.size(), cached.size());
		assertEquals(fetched.get(0).title, cached.get(0).title);
	}
}
