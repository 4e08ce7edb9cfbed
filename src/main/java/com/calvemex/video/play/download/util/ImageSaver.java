/*
 * Copies an image on a new thread and reports back through a Handler on the main looper. Whatever
 * happens, exactly one callback method runs on the main thread.
 */
package com.calvemex.video.play.download.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.calvemex.video.play.download.DownloadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves an image that Glide can load into the app's own pictures folder.
 */
public class ImageSaver {

    public static void save(Context context, String url, DownloadCallback callback) {
        // Only the application context is kept, so the worker thread holds no reference to a
        // screen.
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Glide gives the image as a file in its own cache. get() blocks until the file is
                // ready, which is why this runs on a separate thread.
                File source = Glide.with(app).asFile().load(url).submit().get();
                File folder = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                folder.mkdirs();
                // The time prefix in milliseconds keeps repeated saves of the same URL apart. For
                // example, .../wall2.png is saved as <millis>_wall2.png.
                File target = new File(folder, System.currentTimeMillis() + "_" + Uri.parse(url).getLastPathSegment());
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                main.post(() -> callback.onSuccess(target.getPath()));
            } catch (Exception e) {
                main.post(callback::onFailure);
            }
        }).start();
    }
}
