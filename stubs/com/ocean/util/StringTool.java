// Stand-in for the ocean vendor library's StringTool: string parsing, date text, Base64 and URL helpers.
package com.ocean.util;

import android.net.Uri;
import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class StringTool {
    private StringTool() { }

    /** Milliseconds as text to "yyyy-MM-dd"; "" when not a number. */
    public static String timeToStrDay(String millis) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(Long.parseLong(millis.trim())));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Milliseconds as text to seconds as text; the input itself when not a number. */
    public static String toUnixTime(String millis) {
        try {
            return String.valueOf(Long.parseLong(millis.trim()) / 1000);
        } catch (RuntimeException e) {
            return millis;
        }
    }

    public static double strIntoDouble(String s) {
        try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    public static long strIntoLong(String s) {
        try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    public static int strIntoInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    /** Null for null or malformed input. */
    public static byte[] getFromBASE64(String s) {
        try { return s == null ? null : Base64.decode(s, Base64.DEFAULT); } catch (IllegalArgumentException e) { return null; }
    }

    /** Parent of the last segment of a "/"-separated category path ("a/b/c" gives "b", "a" gives "a"). */
    public static String getParentCatName(String fullPath) {
        if (fullPath == null) return "";
        String[] parts = fullPath.replaceAll("^/+|/+$", "").split("/+");
        return parts.length > 1 ? parts[parts.length - 2] : parts[0];
    }

    /** Extension with its dot from the URL's path, ".jpg" when it has none. */
    public static String getImageSuffix(String url) {
        String path = url == null ? "" : url.split("[?#]")[0];
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : ".jpg";
    }

    /** Mainland mobile number: 11 digits starting with 1. */
    public static boolean validateMoblie(String s) { return s != null && s.matches("1\\d{10}"); }

    /** Host of the URL, or null. */
    public static String getDomainName(String url) { return url == null ? null : Uri.parse(url.trim()).getHost(); }

    /** True when the date text starts with now's day as "yyyy-MM-dd". */
    public static boolean checkIsToday(Calendar now, String date) {
        return date != null && date.trim().startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now.getTime()));
    }

    public static boolean isPic(String url) {
        return url != null && url.split("[?#]")[0].toLowerCase(Locale.ROOT).matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)");
    }

    public static String getNoNullString(String s) { return s == null ? "" : s; }
}
