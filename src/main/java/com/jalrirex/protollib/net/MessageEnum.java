/*
 * Only one kind exists, and PacketSendTask sends every packet as angmar_common.
 */
package com.jalrirex.protollib.net;

/**
 * Packet kinds; toString() is the command head written into the packet.
 */
public enum MessageEnum {
	angmar_common
}
