/*
 * Writes a bitmap into the shared image collection through MediaStore: it inserts an entry first,
 * then streams the PNG data into the returned Uri. Failures are logged and the method returns
 * without throwing.
 */
package com.lorvalor.shopstore.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * Saves the bitmap as a PNG into the shared Pictures collection (the gallery).
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The name is the current epoch milliseconds, so two saves in the same millisecond get the
        // same display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from Android Q, so on older versions the entry is inserted
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when no entry could be created; nothing is written then.
        if (uri == null) {
            Log.d("BitmapUtils", "saveBitmap: insert failed");
            return;
        }
        // try-with-resources closes the stream even when compress fails; PNG is lossless, so the
        // quality value 100 has no effect.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.d("BitmapUtils", "saveBitmap: " + e);
        }
    }
}
