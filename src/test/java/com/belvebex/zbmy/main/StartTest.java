/*
 * Starts the app from its launcher activity against the data server and a LogServer, follows
 * WelcomeActivity to MainActivity and waits for the home feed to fill. The test checks the title,
 * the feed, the side menu and the single client_session record that reached the log server. It
 * also draws the window into target/start.png. launch and feed are public static so that other
 * tests can reach the main screen the same way.
 */
package com.belvebex.zbmy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvebex.zbmy.main.activity.WelcomeActivity;
import com.belvebex.zbmy.main.activity.home.MainActivity;
import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.protobuf.MobileAnalysis;
import com.jalrirex.protollib.util.Analytics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.logserver.LogServer;

/**
 * The start (README: mvn test -Dtest=StartTest): the data and log servers, the launcher, the main
 * screen it goes on to with the home feed, and a picture of that screen in target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends AppTestBase {

	/** The launcher as the system starts it, and the main screen it goes on to, with the feed's first page shown. */
	public static MainActivity launch() {
		WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// The welcome screen finishes itself when start-up is done. Robolectric only records the
		// activity it starts next, so that intent is taken and launched here.
		waitFor("start-up", w::isFinishing);
		Intent next = shadowOf(w).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		MainActivity m = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// feed returns null until the pager, its adapter and the list adapter exist, so the count
		// is read only after a non-null result.
		waitFor("home feed", () -> feed(m) != null && feed(m).getCount() > 0);
		return m;
	}

	/** The content list of the home feed's shown page. */
	public static ListView feed(MainActivity m) {
		ViewPager pager = m.findViewById(R.id.vpViewPager);
		// Null until the main screen has built its pager and given it an adapter.
		if (pager == null || pager.getAdapter() == null) return null;
		ListView l = ((ViewPagerAdapter) pager.getAdapter()).getPage(pager.getCurrentItem()).findViewById(R.id.channel_lv);
		// A list without an adapter counts as not loaded yet, which lets launch keep polling.
		return l.getAdapter() == null ? null : l;
	}

	@Test
	public void launchReachesTheMainScreenWithTheFeedsFirstPage() throws Exception {
		// Port 0 gives a free port, which getPort reads back for stub.logport.
		LogServer log = new LogServer(0).start();
		System.setProperty("stub.logport", String.valueOf(log.getPort()));
		ApiUrls.init();
		try {
			shows(log);
		} finally {
			// The property is cleared and the server closed even when an assertion fails, so later
			// tests never see this log port.
			System.clearProperty("stub.logport");
			log.close();
		}
	}

	void shows(LogServer log) throws Exception {
		MainActivity m = launch();
		ListView feed = feed(m);
		assertEquals("头条", ((TextView) m.findViewById(R.id.headTitle)).getText().toString());
		// The first page of the feed holds 20 items, and the side menu list below holds 10.
		assertEquals(20, feed.getCount());
		assertEquals("全县春耕生产有序推进", ((ContentStruct) feed.getItemAtPosition(0)).title);
		assertEquals(10, ((ListView) m.findViewById(R.id.listview)).getCount());
		waitFor("gallery", () -> ((View) feed.getParent()).findViewById(R.id.auto_scroll_gallery).getVisibility() == View.VISIBLE);
		// The start's analytics session, sent once although the splash and the main screen both ask for the start-up data.
		MobileAnalysis.client_session session = (MobileAnalysis.client_session) log.await("client_session", 10000);
		assertEquals(Analytics.getInstance().getSessionId(), session.getSessionid());
		assertEquals("1.0", session.getAppVersion());
		assertTrue(session.getDeviceInfo(), session.getDeviceInfo().contains("\"operate_system\":\"Android\""));

		View root = m.getWindow().getDecorView();
		// The bitmap matches the laid-out window size; the NATIVE graphics mode set on the class
		// lets draw render real pixels into it.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Counts every client_session the log server has received so far; a second report from
		// either screen would make this 2.
		assertEquals(1, log.received.stream().filter(e -> e.getMsgType().equals("client_session")).count());
		System.out.println("Data server: " + server.base + " (" + server.received.size() + " requests so far), log server: port " + log.getPort());
		System.out.println("Main screen: " + ((TextView) m.findViewById(R.id.headTitle)).getText() + ", side menu "
				+ ((ListView) m.findViewById(R.id.listview)).getCount() + " entries, feed " + feed.getCount() + " items; picture: "
				+ png.getAbsolutePath());
	}
}
