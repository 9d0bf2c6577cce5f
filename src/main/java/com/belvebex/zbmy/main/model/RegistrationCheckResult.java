/*
 * lianxu is a string, so day counts need parsing before any arithmetic.
 */
package com.belvebex.zbmy.main.model;

/**
 * Sign-in check: message, and lianxu the consecutive days.
 */
public class RegistrationCheckResult {
	public String message, lianxu;
}
