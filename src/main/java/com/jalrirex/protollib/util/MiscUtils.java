package com.jalrirex.protollib.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import java.util.List;

public class MiscUtils {
	// The largest prime number lower than 2^16
	public static final int ADLER_MODULUS = 65521;

    private static String firstValue="";
    private static String secondValue="";
    private static String thirdValue="";
    
    /**
     * Read up to 4 bytes from a byte array as a little endian int.
     */
    public static int readLittleEndianInt(byte[] buf, int index, int size) {
        // Reads size bytes from index with the lowest address least significant: {0x01, 0x02}
        // gives 0x0201 = 513.
        return readPartialInt(buf, index, size, false);
    }
    
    static private int readPartialInt(byte[] buf, int index, int length, boolean isBigEndian) {
		int value = 0;
		// Only lengths 0 to 4 are meaningful; larger lengths wrap modulo 5, so 5 reads nothing and
		// 6 reads one byte.
		int len = length % 5;
		
		for (int i = index; i < index + len; i++) {
			// Masking with 0xff keeps negative bytes from sign-extending into higher bits; a
			// 4-byte value whose top byte is 0x80 or more comes out negative.
			int n = 0xff & buf[i];
			int shift = isBigEndian ? index + len - 1 - i : i - index;
			value |= (n << (shift * 8));
		}

		return value;
	}

	/**
	 * Adler-32 checksum. An empty array gives 1; the single byte 0x61 gives s1 = 98 and s2 = 98,
	 * so (98 << 16) | 98 = 6422626.
	 */
	public static long adler32(byte[] buf) {
		int s1 = 1;
		int s2 = 0;
		for (int i = 0; i < buf.length; i++) {
			s1 = (s1 + (buf[i] & 0xff)) % ADLER_MODULUS;
			s2 = (s2 + s1) % ADLER_MODULUS;
		}
		return ((long) s2 << 16) | s1;
	}
    
    public static void openWirelessSettings(Context context) {
        Intent wireless = null;
        if (Build.VERSION.SDK_INT > 10) {// Android 3.0+
            wireless = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        } else {
            wireless = new Intent();
            wireless.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
            wireless.setAction(Intent.ACTION_VIEW);
        }
        context.startActivity(wireless);
    }

    /**
     * Only an animation is applied; the view's alpha and visibility are unchanged, so it shows
     * again after the animation ends unless the caller hides it.
     */
    public static void fadeOut(View view, long fadeDuration) {
        AnimationSet animation = new AnimationSet(true);
        AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeAnimation.setDuration(fadeDuration);
        animation.addAnimation(fadeAnimation);
        view.startAnimation(animation);
    }

	/*
	 * Returns whether this application's process is running in the foreground
	 */
	public static boolean isAppInForeground() {
		// Needs Analytics.application, set by Analytics.init. Only the process named exactly after
		// the package counts as this app.
		ActivityManager activityManager = (ActivityManager) Analytics.application.getSystemService(Context.ACTIVITY_SERVICE);

		String packageName = Analytics.application.getPackageName();

		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

		if (appProcesses == null) {
			return false;
		}

		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}

		return false;
	}

    /**
     * Convert a 4-byte number into a big-endian byte array.
     */
    public static byte[] intToBytes(int x) {
        // Most significant byte first: 258 gives {0, 0, 1, 2}.
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (x & 0xff);
        bytes[2] = (byte) ((x >> 8) & 0xff);
        bytes[1] = (byte) ((x >> 16) & 0xff);
        bytes[0] = (byte) ((x >>> 24) & 0xff);
        return bytes;
    }
    
    /**
     * Convert a 8-byte number into a big-endian byte array.
     */
    public static byte[] longToBytes(long v) {
    	// Most significant byte first: 1 gives seven zero bytes followed by 1.
    	byte[] writeBuffer = new byte[8];
        writeBuffer[0] = (byte) (v >> 56);
        writeBuffer[1] = (byte) (v >> 48);
        writeBuffer[2] = (byte) (v >> 40);
        writeBuffer[3] = (byte) (v >> 32);
        writeBuffer[4] = (byte) (v >> 24);
        writeBuffer[5] = (byte) (v >> 16);
        writeBuffer[6] = (byte) (v >>  8);
        writeBuffer[7] = (byte) (v >>  0);
        return writeBuffer;
    }
    
	/**
	 * Convert a little endian encoded byte array into a 32-bit signed integer.
	 */
	public static int readLittleEndianInt(byte[] buf) {
		// Reads the whole array, so only lengths up to 4 give a value; a 5-byte array returns 0.
		return readPartialInt(buf, 0, buf.length, false);
	}

    /**
     * Convert a big endian encoded byte array into a 32-bit signed integer.
     */
    public static int readBigEndianInt(byte[] buf, int index, int size) {
        return readPartialInt(buf, index, size, true);
    }
    
	/**
	 * Convert a big endian encoded byte array into a 32-bit signed integer.
	 */
	public static int readBigEndianInt(byte[] buf) {
		// {0x01, 0x02} gives 0x0102 = 258.
		return readPartialInt(buf, 0, buf.length, true);
	}
}
