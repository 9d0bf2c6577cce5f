/*
 * One message string, null until a parser fills it.
 */
package com.belvebex.zbmy.main.model;

/**
 * Daily sign-in result.
 */
public class RegistrationInfo {
	public String message;
}
