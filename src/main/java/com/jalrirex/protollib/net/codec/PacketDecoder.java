/*
 * Reassembles length-prefixed packets from Mina's byte stream and pushes each complete one onto
 * the shared PacketQueue. The per-session DecoderContext, stored as a session attribute, carries
 * the header and partial body between doDecode calls. CumulativeProtocolDecoder keeps unread bytes
 * and calls doDecode again while it returns true.
 */
package com.jalrirex.protollib.net.codec;

import android.util.Log;

import com.jalrirex.protollib.net.PacketQueue;
import com.jalrirex.protollib.util.Logger;
import com.jalrirex.protollib.util.MiscUtils;

import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 * 解码器：按4字节的长度头拼包，完整的数据包放入接收队列。
 */
public class PacketDecoder extends CumulativeProtocolDecoder {

	// 保存在session中的解码上下文的key
	private final AttributeKey contextKey = new AttributeKey(getClass(),
			"context");

	public static void enqueue(byte[] packet) {
		Logger.error("+++返回对象+++"+ new String(packet));
		PacketQueue.queue.add(packet);
	}

	// 获取当前session中的解码上下文，以便拼包
	public DecoderContext getContext(IoSession session) {
		DecoderContext ctx;
		ctx = (DecoderContext) session.getAttribute(contextKey);
		if (ctx == null) {
			ctx = new DecoderContext(this);
			session.setAttribute(contextKey, ctx);
		}
		return ctx;
	}

	
	@Override
	protected boolean doDecode(IoSession session, IoBuffer in,
			ProtocolDecoderOutput out) {
		Charset.forName("UTF-8").newDecoder();
		Logger.error( "继续解码......." + in.remaining()
				+ "："+out.toString());
		// 每次解码时，首先得到Session中的Context对象
		DecoderContext ctx = this.getContext(session);
		Log.e("ctx", ctx.toString()+"---"+(ctx.header == null ? "" : new String(ctx.header)));
		// 用户数据包内容的长度。
		int realLen = ctx.getExpectedLength();
		IoBuffer ioBuffer = ctx.getBuffer();
		int receivedLength = ctx.getReceivedLength();
		// 尚未读取包头时，先读取4字节的包长度。
		if (realLen == 0) {
			// 包头不足4字节时等待后续数据（CumulativeProtocolDecoder保留未读的字节）。
			if (in.remaining() < 4)
				return false;
			ctx.header = new byte[4];
			in.get(ctx.header);
			realLen = MiscUtils.readBigEndianInt(ctx.header, 0,4);
			// Rejects lengths that would overflow when the 4 header bytes are added below; the
			// context is reset, the input drained and the session closed.
			if (realLen < 0 || realLen > Integer.MAX_VALUE - 4) {
				Logger.error("包长度无效：" + realLen);
				ctx.setExpectedLength(0);
				ctx.setReceivedLength(0);
				ctx.header = null;
				in.position(in.limit());
				session.close(true);
				return false;
			}
			// Counts only the bytes after the header, since realLen excludes the header itself.
			receivedLength = in.remaining();
			ctx.setExpectedLength(realLen);
		} else {
			receivedLength = receivedLength + in.remaining();
		}
		ctx.setReceivedLength(receivedLength);
		
		// 将接收的数据包写入ioBuffer（该数据包可能不完整）。
		if (in.hasRemaining()) {
			// 只取本包剩余的字节，其后属于下一个包的字节留在in中。
			int limit = in.limit();
			// Example: the header says 10 and 15 bytes follow it; the limit drops by 5, ten bytes
			// go into the buffer, and the other five stay in in for the next packet.
			if (receivedLength > realLen)
				in.limit(limit - (receivedLength - realLen));
			ioBuffer.put(in);
			in.limit(limit);
			// 如果数据包已完整。
			if (receivedLength >= realLen) {
				ctx.setExpectedLength(0);
				ctx.setReceivedLength(0);

				byte[] body = new byte[realLen];
				ioBuffer.flip();
				ioBuffer.get(body);
				// A fresh buffer, so the next packet does not start after this one's bytes.
				ctx.buffer = IoBuffer.allocate(1024).setAutoExpand(true);
				// The queued packet is header plus body, matching the layout TcpClient.extractBody
				// expects.
				realLen +=4;
				byte[] packet = new byte[realLen];
				System.arraycopy(ctx.header, 0, packet, 0, 4);
				System.arraycopy(body, 0, packet, 4, body.length);
				enqueue(packet);
				// in中还有字节时，CumulativeProtocolDecoder再调用本方法解下一个包。
				return true;
			} else {
				ctx.setBuffer(ioBuffer);
			}
		}
		return false;
	}
}
