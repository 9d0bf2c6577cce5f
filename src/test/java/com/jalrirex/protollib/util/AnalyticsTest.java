/*
 * Starts a LogServer on a free port before each test and points Analytics at it, so that tracked
 * actions and error reports can be read back decoded and checked against the init values. Two
 * tests drive the MINA PacketDecoder and TcpClient directly. The first feeds a reply split across
 * two reads and expects both replies whole in PacketQueue. The second leaves a late reply in that
 * queue and expects sendAndReceive to skip it. ProtoSender sends on its one worker thread and
 * PacketQueue.queue is static, so idleSender is run before a test touches them. Reflection reaches
 * that worker and TcpClient's private buildPacket.
 */
package com.jalrirex.protollib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.jalrirex.protollib.net.MessageEnum;
import com.jalrirex.protollib.net.PacketQueue;
import com.jalrirex.protollib.net.ProtoSender;
import com.jalrirex.protollib.net.TcpClient;
import com.jalrirex.protollib.net.codec.PacketDecoder;
import com.jalrirex.protollib.protobuf.AngmarCommon;
import com.jalrirex.protollib.protobuf.MobileAnalysis;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.SocketAddress;
import java.util.concurrent.ExecutorService;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.core.session.DummySession;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.filter.codec.AbstractProtocolDecoderOutput;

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
		// Keeps the default serverHost but replaces the port with the log server's. The "42" and
		// "test-key" given here come back as the logs' userId and appkey.
		Analytics.init(app, 0, "test-key", Analytics.serverHost, server.getPort(), "", "42", "test", 7);
	}

	@After
	public void stopLogServer() throws Exception {
		server.close();
	}

	/** Lets the sender's one thread finish what earlier sends started, as it does before any next send. */
	static ExecutorService idleSender() throws Exception {
		// Private field; the executor itself is read so that work can be queued on the same
		// thread.
		ExecutorService worker = ReflectionHelpers.getField(ProtoSender.getInstance(), "worker");
		// An empty task queued behind the earlier ones finishes only after them, so get() returns
		// once the worker is idle.
		worker.submit(() -> null).get();
		return worker;
	}

	/** A packet as TcpClient frames it and the log server answers it: length, head length, head, body, checksum. */
	static byte[] packet(TcpClient client, byte[] body) {
		// buildPacket is private; it is called with the module name taken from
		// MessageEnum.angmar_common.
		return ReflectionHelpers.callInstanceMethod(client, "buildPacket",
				ClassParameter.from(String.class, MessageEnum.angmar_common.toString()), ClassParameter.from(byte[].class, body));
	}

	@Test
	public void trackedActionReachesLogServer() throws Exception {
		// The platform hands apps a placeholder MAC (02:00:00:00:00:00), the same on every device.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		Analytics.getInstance().trackAction(app, "home", "btn_click", "{\"label\":\"more\"}");
		// await blocks up to 10000 ms for a message of this type and returns its decoded body.
		MobileAnalysis.action_log log = (MobileAnalysis.action_log) server.await("action_log", 10000);
		assertEquals("home", log.getPagename());
		assertEquals("btn_click", log.getAction());
		assertEquals("{\"label\":\"more\"}", log.getExtendinfo());
		assertEquals(42, log.getUserId());
		assertEquals("test-key", log.getAppkey());
		// The first message the server received must carry "mobile_analysis" as its msgRequest.
		assertEquals("mobile_analysis", server.received.get(0).getMsgRequest());
		assertEquals("imei_860000000000001", log.getUuid());
	}

	@Test
	public void withoutThePhoneStatePermissionActionsAreStillSent() throws Exception {
		// Without this permission no device id can be read; the action must still go out, with a
		// uuid beginning "id".
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
		Analytics.getInstance().trackAction(app, "home", "btn_click", "");
		MobileAnalysis.action_log log = (MobileAnalysis.action_log) server.await("action_log", 10000);
		assertEquals("btn_click", log.getAction());
		assertTrue(log.getUuid().startsWith("id"));
	}

	@Test
	public void repliesSplitOrJoinedAcrossReadsAreEachPutTogether() throws Exception {
		idleSender();
		// Cleared after the worker is idle, so that replies left from earlier sends are not polled
		// below.
		PacketQueue.queue.clear();
		TcpClient client = new TcpClient();
		byte[] first = packet(client, "first".getBytes()), second = packet(client, "second".getBytes());
		// One read brings the first reply whole and two bytes of the second's length; the next read the rest.
		IoBuffer read = IoBuffer.allocate(first.length + 2).put(first).put(second, 0, 2);
		DummySession session = new DummySession();
		session.setTransportMetadata(new DefaultTransportMetadata("nio", "socket", false, true, SocketAddress.class, IoSessionConfig.class, Object.class));
		PacketDecoder decoder = new PacketDecoder();
		// The output is never read; decoded packets are expected to land in PacketQueue.queue,
		// which is polled below.
		AbstractProtocolDecoderOutput out = new AbstractProtocolDecoderOutput() {};
		decoder.decode(session, read.flip(), out);
		decoder.decode(session, IoBuffer.wrap(second, 2, second.length - 2), out);
		// Each reply must come out once, whole and in order, with nothing left after them.
		assertArrayEquals(first, PacketQueue.queue.poll());
		assertArrayEquals(second, PacketQueue.queue.poll());
		assertNull(PacketQueue.queue.poll());
	}

	@Test
	public void aLateReplyToAnEarlierRequestIsNotTakenForTheNextOnesReply() throws Exception {
		ExecutorService worker = idleSender();
		TcpClient client = new TcpClient();
		// A complete error_log request, so the log server answers it.
		byte[] request = packet(client, AngmarCommon.angmar_common.newBuilder().setBody(MobileAnalysis.error_log.newBuilder().setAppKey("k")
				.setDeviceNumber("d").setSessionId("s").setCtx("c").setErrorMessage("late").setUserId(0).setDatetime("0").build().toByteString())
				.setType("error_log").setVersion(0).setModule("mobile_analysis").build().toByteArray());
		// Run on the sender's own thread so that no Analytics send interleaves with this one on
		// the shared queue.
		byte[] reply = worker.submit(() -> {
			// The reply to a request that timed out came after its wait had ended.
			PacketDecoder.enqueue(packet(client, "stale".getBytes()));
			return client.sendAndReceive(request, MessageEnum.angmar_common);
		}).get();
		// The log server answers each packet with its head and an empty body.
		assertEquals(0, reply.length);
	}

	@Test
	public void errorReportReachesLogServer() throws Exception {
		// The context comes first and the message second, as the asserts below show.
		Analytics.getInstance().sendErrorLog("com.example.Screen", "boom");
		MobileAnalysis.error_log e = (MobileAnalysis.error_log) server.await("error_log", 10000);
		assertEquals("boom", e.getErrmsg());
		assertEquals("com.example.Screen", e.getCtx());
		assertEquals(42, e.getUserId());
	}
}
