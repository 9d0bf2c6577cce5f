/*
 * Wraps only the update record; updateInfo is null until assigned.
 */
package com.belvebex.zbmy.main.model;

public class SystemInfo {
	public UpdateInfo updateInfo;
}
