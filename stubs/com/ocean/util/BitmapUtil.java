// Stand-in for the ocean vendor library's BitmapUtil: decodes bitmaps from bytes, loads drawables and saves bitmaps to files.
package com.ocean.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapUtil {
    private BitmapUtil() { }

    /** Null for null, empty or undecodable bytes. */
    public static Bitmap getBitmapFromByte(byte[] bytes) {
        return bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Drawable getDrawable(Context context, int resId) { return context.getResources().getDrawable(resId, context.getTheme()); }

    /** Writes the bitmap as PNG (JPEG when the path ends in .jpg/.jpeg); false when it cannot be encoded. */
    public static boolean storeToSD(String path, Bitmap bitmap) throws IOException {
        if (path == null || bitmap == null) return false;
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        String lower = path.toLowerCase();
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        }
    }
}
