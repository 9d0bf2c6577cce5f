/*
 * Frames requests and strips responses for a length-prefixed TCP protocol. buildPacket lays out
 * total length, header length, header, body and checksum; sendAndReceive sends bytes through
 * MinaConnection, polls the shared PacketQueue that the decoder fills, and hands the first packet
 * to extractBody.
 */
package com.jalrirex.protollib.net;

import com.jalrirex.protollib.util.Analytics;
import com.jalrirex.protollib.util.Logger;
import com.jalrirex.protollib.util.MiscUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.zip.Adler32;

public class TcpClient {

	private DataOutputStream output;
	Adler32 checksum;
	public Socket socket = null;

	public TcpClient() {
		checksum = new Adler32();
	}

	// 组包发送
	@SuppressWarnings("unused")
	@Deprecated
	private void sendBytes(byte[] body) {
		try {
			if (socket == null)
				socket = new Socket(Analytics.serverHost, Analytics.serverPort);
			output = new DataOutputStream(socket.getOutputStream());
			output.write(body);
			Logger.error("send:" + new String(body));
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 收包
	@SuppressWarnings("unused")
	@Deprecated
	private byte[] receiveBytes() {
		byte[] b = null;
		try {
			InputStream in = socket.getInputStream();// 获取Socket中的数据流
			int bufflen = 1024;// 缓存的大小
			byte[] buff = new byte[bufflen];// 建立一个字节数组
			// A single read returns whatever has arrived, up to 1024 bytes; at end of stream it
			// returns -1, so the allocation below throws and the catch returns null.
			int recvNum = in.read(buff);// 读取数据
			b = new byte[recvNum];
			for (int i = 0; i < recvNum; i++) {
				b[i] = buff[i];
			}
			Logger.error("recvMsg()" + b.length + "response:"
					+ new String(b));
		} catch (Exception e) {
			Logger.error("recvMsg()读取数据流出错"
					+ e.getMessage());
			b = null;
		}
		return b;
	}

	/**
	 * Total length counts what follows its own field: header length, header, body and the 4-byte
	 * checksum.
	 */
	byte[] buildPacket(String cmdHead, byte[] body) {
		// 包头长度
		byte[] headLen = MiscUtils.intToBytes(cmdHead.length());
		byte[] head = cmdHead.getBytes(); // 包头
		int totLen = headLen.length + head.length + body.length + 4; // total = 包头长度+包头+包内容+校验码
		byte[] totLenByte = MiscUtils.intToBytes(totLen);

		int lenTotHead = headLen.length + head.length + body.length;
		byte[] totHead = new byte[lenTotHead]; // 整个包头 = 包头长度+包头+包内容
		System.arraycopy(headLen, 0, totHead, 0, headLen.length);
		System.arraycopy(head, 0, totHead, headLen.length, head.length);
		System.arraycopy(body, 0, totHead, headLen.length + head.length,
				body.length);

		// The Adler-32 checksum covers header length, header and body; only bytes 4 to 7 of the
		// longToBytes output are sent.
		byte[] csTmp = MiscUtils.longToBytes(MiscUtils.adler32(totHead));
		byte[] cs = new byte[4];
		System.arraycopy(csTmp, 4, cs, 0, 4); // 校验码根据包头部分计算，并且把后4个字节拷贝到cs

		// 最终的内容
		byte[] req = new byte[totLenByte.length + headLen.length + head.length
				+ body.length + cs.length];
		int offset = 0;
		System.arraycopy(totLenByte, 0, req, 0, totLenByte.length); // 拷贝数据包总长度
		offset += totLenByte.length;
		System.arraycopy(headLen, 0, req, offset, headLen.length); // 拷贝包头长度
		offset += headLen.length;
		System.arraycopy(head, 0, req, offset, head.length); // 拷贝包头
		offset += head.length;
		System.arraycopy(body, 0, req, offset, body.length); // 拷贝包内容
		offset += body.length;
		System.arraycopy(cs, 0, req, offset, cs.length); // 拷贝校验码
		return req;
	}

	/**
	 * Checks the queue four times, sleeping one second after each empty check; closes the
	 * connection whether a packet arrives or not, and throws if none came.
	 */
	public byte[] sendAndReceive(byte[] data, MessageEnum msgType)
			throws Exception {
		// 丢弃超时请求迟到的回包，免得被当作本次请求的回包。
		PacketQueue.queue.clear();
		MinaConnection.sendBytes(data);
		for (int k = 3; k >= 0; k--) {
			if (PacketQueue.queue.size() > 0) {
				MinaConnection.close();
				byte[] packet = PacketQueue.queue.remove();
				Logger.error(""
						+ new String(packet));
				return extractBody(packet, msgType); // 返回包的内容
			} else
				Thread.sleep(1000);
		}
		MinaConnection.close();
		throw new Exception("can't receive data in 20s");
	}

	/**
	 * Assumes both length fields and the checksum are 4 bytes and that the header matches
	 * msgType's name: for a 2-byte header and a 10-byte body the packet is 24 bytes, bodyLength is
	 * 24-4-4-2-4 = 10, and the copy starts at offset 8+2 = 10.
	 */
	public byte[] extractBody(byte[] data, MessageEnum msgType) {
		byte[] ret = null;
		byte[] cmdHead = msgType.toString().getBytes();
		int bodyLength = data.length - 4 - 4 - cmdHead.length - 4;
		ret = new byte[bodyLength];
		System.arraycopy(data, 8 + cmdHead.length, ret, 0, ret.length);
		return ret;
	}

}
