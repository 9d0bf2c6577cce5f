/*
 * Holds one session's partial-packet state for PacketDecoder: the expected body length, the bytes
 * counted so far, the 4-byte length header and an auto-expanding buffer that collects the body
 * across reads. An expectedLength of 0 means the next bytes are a new length header.
 */
package com.jalrirex.protollib.net.codec;

import org.apache.mina.core.buffer.IoBuffer;

public class DecoderContext {
	final PacketDecoder decoder;					//关联的解码器
	public int expectedLength; //期望收到的包长度
	public int receivedLength; //已收到的包长度
	public String label;			// 消息标签
	public IoBuffer buffer;
	public byte[] header;
	

	public DecoderContext(PacketDecoder decoder) {
		super();
		this.decoder = decoder;
		this.expectedLength=0;
		this.receivedLength=0;
		this.label = "";
		this.buffer = IoBuffer.allocate(1024).setAutoExpand(true);
	}

	public void setReceivedLength(int length) {
		this.receivedLength=length;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setBuffer(IoBuffer buffer) {
		this.buffer = buffer;
	}
	
	public IoBuffer getBuffer() {
		return this.buffer;
	}

	public void setExpectedLength(int length) {
		this.expectedLength = length;
	}
	
	public int getExpectedLength() {
		return this.expectedLength;
	}
	
	public String getLabel() {
		return this.label;
	}
	
	public int getReceivedLength(){
		return this.receivedLength;
	}

}
