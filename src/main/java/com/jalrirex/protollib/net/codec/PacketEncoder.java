/*
 * Turns each message written to a MINA session into one IoBuffer for the log connection, so
 * everything further down the chain only handles buffers.
 */
package com.jalrirex.protollib.net.codec;

import java.nio.charset.StandardCharsets;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/** Encoder of the log connection: a framed packet (IoBuffer) passes through, anything else goes as UTF-8 text. */
class PacketEncoder extends ProtocolEncoderAdapter {
	@Override
	public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
		// String.valueOf turns a null message into the text "null" rather than throwing.
		out.write(message instanceof IoBuffer ? message
				: IoBuffer.wrap(String.valueOf(message).getBytes(StandardCharsets.UTF_8)));
	}
}
