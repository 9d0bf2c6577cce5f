/*
 * Runs on the worker thread of ProtoSender and builds a new TcpClient on every run, so no client
 * object is reused between messages.
 */
package com.jalrirex.protollib.net;

/** Sends one analytics message body to the log server as an angmar_common packet; a failure is printed. */
class PacketSendTask implements Runnable {
	final byte[] body;

	PacketSendTask(byte[] body) {
		this.body = body;
	}

	@Override
	public void run() {
		try {
			TcpClient client = new TcpClient();
			MessageEnum type = MessageEnum.angmar_common;
			client.sendAndReceive(client.buildPacket(type.toString(), body), type);
		} catch (Exception e) {
			// Errors are only printed, so a failed message is dropped and the worker goes on to
			// the next task.
			e.printStackTrace();
		}
	}
}
