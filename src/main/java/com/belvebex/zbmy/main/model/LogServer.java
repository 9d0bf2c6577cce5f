/*
 * Host and port pair; port is 0 until set.
 */
package com.belvebex.zbmy.main.model;

/**
 * Log server info: where the analytics packets go (StartupTask reads it).
 */
public class LogServer {
	public String host;
	public int port;
}
