/*
 * A process-wide singleton: getInstance returns the one instance, and send turns the message into
 * bytes with toByteArray on the caller's thread before queueing a PacketSendTask.
 */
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
	/**
	 * With one thread, tasks run one at a time in the order they were submitted, and the
	 * executor's unbounded queue means send never blocks.
	 */
	private final ExecutorService worker = Executors.newSingleThreadExecutor(new SenderThreadFactory());

	public static ProtoSender getInstance() {
		return instance;
	}

	public void send(AngmarCommon.angmar_common msg) {
		worker.execute(new PacketSendTask(msg.toByteArray()));
	}
}
