/*
 * One static, thread-safe ConcurrentLinkedQueue shared by all users, so the I/O thread and the
 * reading thread need no extra locking.
 */
package com.jalrirex.protollib.net;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Packets the decoder has put together, filled on the MINA I/O thread and drained by TcpClient.
 */
public class PacketQueue {
	public static Queue<byte[]> queue = new ConcurrentLinkedQueue<byte[]>();
}
