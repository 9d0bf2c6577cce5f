/*
 * Overrides only exceptionCaught from IoHandlerAdapter, whose other callbacks do nothing. Any
 * error is logged and the session is closed at once with closeNow, without waiting for pending
 * writes.
 */
package com.jalrirex.protollib.net;

import com.jalrirex.protollib.util.Logger;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * MINA handler of the log connection: replies reach PacketQueue through the decoder, so only
 * failures need handling here.
 */
public class ClientSessionHandler extends IoHandlerAdapter {
	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		Logger.error("log connection failed: " + cause);
		session.closeNow();
	}
}
