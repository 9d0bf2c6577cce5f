package com.belvebex.zbmy.main.model;

/**
 * Log server info. No caller reads its members yet.
 */
public class LogServer {
}
