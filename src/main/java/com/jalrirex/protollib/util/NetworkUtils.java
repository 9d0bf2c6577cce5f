/*
 * Reads the mobile operator, the type of the active network and the device's IPv4 address from
 * Android system services and the network interfaces. Every lookup returns a string and falls back
 * to "" when a service, value or address is missing, so callers can join the results without null
 * checks.
 */
package com.jalrirex.protollib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network facts for the device description of a client session; "" where the device tells nothing.
 */
public class NetworkUtils {
	public static String getNetworkOperator(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// A null TelephonyManager and a null operator value both give "" instead of a
		// NullPointerException.
		return tm == null || tm.getNetworkOperator() == null ? "" : tm.getNetworkOperator();
	}

	public static String getNetworkOperatorName(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
	}

	/** "wifi", "mobile" (or another type name) for the active network, "" when offline. */
	public static String getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info == null || info.getTypeName() == null ? "" : info.getTypeName().toLowerCase();
	}

	/** The first IPv4 address that is not loopback, "" if none. */
	public static String getIpAddress(Context context) {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress a : Collections.list(ni.getInetAddresses())) {
					// A raw address of 4 bytes marks IPv4, so IPv6 addresses are skipped.
					// Interfaces and addresses are tried in the order the system lists them.
					if (!a.isLoopbackAddress() && a.getAddress().length == 4) {
						return a.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			// Any exception while listing interfaces is logged and ends in the "" result.
			Logger.error("no ip address: " + e);
		}
		return "";
	}
}
