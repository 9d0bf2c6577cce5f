package com.jalrirex.protollib.net;

import com.jalrirex.protollib.protobuf.AngmarCommon;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends analytics messages to the log server: each is framed as a packet and sent over MINA on
 * one background thread, in the order given, so callers never wait for the network.
 */
public class ProtoSender {
	private static final ProtoSender instance = new ProtoSender();
	private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "ProtoSender");
		t.setDaemon(true);
		return t;
	});

	public static ProtoSender getInstance() {
		return instance;
	}

	public void send(AngmarCommon.angmar_common msg) {
		final byte[] body = msg.toByteArray();
		worker.execute(() -> {
			try {
				TcpClient client = new TcpClient();
				MessageEnum type = MessageEnum.angmar_common;
				client.sendAndReceive(client.buildPacket(type.toString(), body), type);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
}
