/*
 * Serializable result holder; num defaults to 0, the same value that means nothing found.
 */
package com.belvebex.zbmy.main.model;

import java.io.Serializable;

/**
 * Result of a people-service query; num 0 means nothing found.
 */
public class BmResultStruct implements Serializable {
	private static final long serialVersionUID = 1L;
	public String message, account;
	public int num;
}
