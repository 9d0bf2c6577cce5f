/*
 * Shares one Mina socket connector and the future of the latest connection through static fields.
 * connect builds the connector once and then dials Analytics.serverHost and serverPort; the send
 * methods wait on that future and write to its session, and close shuts that session, so close
 * must follow a send.
 */
package com.jalrirex.protollib.net;

import com.jalrirex.protollib.net.codec.MessageCodecFactory;
import com.jalrirex.protollib.util.Analytics;
import com.jalrirex.protollib.util.Logger;
import com.jalrirex.protollib.util.Validator;

import java.net.InetSocketAddress;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class MinaConnection {
	public static ConnectFuture connectFuture = null;
	public static NioSocketConnector connector = null;

	static void connect() {
		if (!Validator.isNotNull(connector)) {
			Logger.error( "connector初始化===");
			connector = new NioSocketConnector();
			connector.getFilterChain().addLast("logger", new LoggingFilter());
			connector.getFilterChain().addLast("codec",
					new ProtocolCodecFilter(new MessageCodecFactory()));
			connector.setConnectTimeoutMillis(2000L);
			connector.setHandler(new ClientSessionHandler());
		}
		Logger.error("connector初始化完开始连接===");
		connectFuture = connector
				.connect(new InetSocketAddress(Analytics.serverHost,
						Analytics.serverPort));
		Logger.error("connector连接完成===" + connectFuture);
	}

	/**
	 * Reuses the existing connection once one exists; only the very first call connects and blocks
	 * until the attempt finishes.
	 */
	public static void sendText(String tag, String text) {
		if (connectFuture == null) {
			connect();
			connectFuture.awaitUninterruptibly();
		}
		connectFuture.getSession().write(text);
	}

	/**
	 * Unlike sendText, always opens a new connection and replaces connectFuture, so a later close
	 * only affects this newest session.
	 */
	public static void sendBytes(byte[] bytes) {
		Logger.error("建立新的连接:建立新的socket连接");
		connect();
		connectFuture.awaitUninterruptibly();
		IoBuffer ioBuffer = IoBuffer.wrap(bytes);
		connectFuture.getSession().write(ioBuffer);
	}
	

	public static void close() {
		connectFuture.getSession().close(true);
	}
}
