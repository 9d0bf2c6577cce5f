// Stand-in for the ocean vendor library's DateTool: formats a time stamp with a pattern.
package com.ocean.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTool {
    private DateTool() { }

    public static String parseDateString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
