/*
 * Hands MINA the same encoder and decoder for every session and ignores the session argument.
 */
package com.jalrirex.protollib.net.codec;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

/**
 * Codec of the log connection: outgoing packets are already framed (IoBuffer) or plain text
 * (String) and pass through PacketEncoder; incoming length-prefixed packets are put together by PacketDecoder.
 */
public class MessageCodecFactory implements ProtocolCodecFactory {
	/**
	 * Made once per factory and shared by every session, so PacketEncoder and PacketDecoder must
	 * keep any per-session state in the session and not in their own fields.
	 */
	private final ProtocolEncoder encoder = new PacketEncoder();
	private final ProtocolDecoder decoder = new PacketDecoder();

	@Override
	public ProtocolEncoder getEncoder(IoSession session) {
		return encoder;
	}

	@Override
	public ProtocolDecoder getDecoder(IoSession session) {
		return decoder;
	}
}
