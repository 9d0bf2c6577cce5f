/*
 * Base setup for the Robolectric tests of the app. Before each test it routes every AsyncTask
 * through a counting serial executor and starts a DataServer on a free local port. Tests wait with
 * waitFor or settle, which pump the main looper while background tasks answer. After each test,
 * settle drains the tasks still running before the server stops. loginAs builds a logged-in
 * session through the real login task.
 */
package com.belvebex.zbmy.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.auth.AuthUtil;
import com.belvebex.zbmy.main.task.LoginTask;
import com.ocean.net.NetCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.dataserver.DataServer;

/**
 * The app as it runs here: CustomApplication inside Robolectric, pointed at a data server
 * stand-in started on a free port for each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomApplication.class)
public abstract class AppTestBase {
	protected DataServer server;

	/** The AsyncTasks (the app's and the downloads') handed over and not yet done. */
	protected static final AtomicInteger running = new AtomicInteger();

	/** Runs the AsyncTasks one after another, as AsyncTask.execute does, and counts them. */
	static final Executor COUNTING = command -> {
		// The count rises before the task is queued, so a task still waiting behind others already
		// counts, and settle cannot see zero too early.
		running.incrementAndGet();
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				command.run();
			} finally {
				// Decremented in finally, so a task that throws still lowers the count.
				running.decrementAndGet();
			}
		});
	};

	@Before
	public void startDataServer() throws Exception {
		// Must be set before anything in the test executes a task; a task started earlier would
		// bypass the count.
		ShadowPausedAsyncTask.overrideExecutor(COUNTING);
		// Port 0 lets the system choose a free port; the port actually bound is read back from the
		// server's HTTP address.
		server = DataServer.start("127.0.0.1", 0);
		System.setProperty("stub.port", String.valueOf(server.http.getAddress().getPort()));
		ApiUrls.init();
	}

	/** Lets the tasks still running finish against the server, so that none answers into the next test. */
	@After
	public void stopDataServer() {
		settle();
		server.stop();
	}

	/** Waits until every task has answered and its answer has been handled. */
	protected static void settle() {
		waitFor("tasks", () -> running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
	}

	/** Runs the main looper until the condition holds: tasks answer on background threads. */
	protected static void waitFor(String what, BooleanSupplier condition) {
		// Each pass first idles the main looper, so answers posted from background threads are
		// handled before the condition is tested; then it sleeps 20 ms. The wait fails after 60
		// seconds.
		long end = System.currentTimeMillis() + 60000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Logs a seeded user in through the login request, and keeps the session as the login screen does. */
	protected static UserInfo loginAs(String account, String password) throws Exception {
		// A one-element array lets the callback, which runs later, hand the user back to this
		// method.
		UserInfo[] user = new UserInfo[1];
		// Account and password go to the task encrypted together; onError fails the test at once
		// with an AssertionError.
		new LoginTask(new NetCallBack() {
			public void onSuccess(Object... p) {
				user[0] = (UserInfo) p[0];
			}

			public void onError(Object... p) {
				throw new AssertionError("login failed: " + p[0]);
			}
		}).execute(AuthUtil.encrypt(new String[] {account, password}), "");
		waitFor("login", () -> user[0] != null);
		UserSession.saveUserInfo(user[0]);
		return user[0];
	}
}
