// Stand-in for Advanced-Luban (me.shaohui.advancedluban.Luban): compresses images off the main
// thread into the app's cache, scaling the long side down to at most 1280 px and writing JPEG, and
// reports on the main thread.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every gear here differs only in JPEG quality, 75 for FIRST_GEAR and 60 for any other value,
 * whereas the library works out each gear's dimensions and output size from the image itself.
 */
public class Luban {

    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;

    private static final int MAX_SIDE = 1280;

    private final File cacheDir;
    private final List<File> files;
    private int gear = THIRD_GEAR;

    private Luban(Context context, List<File> files) {
        this.cacheDir = new File(context.getCacheDir(), "luban_disk_cache");
        this.files = files;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, Collections.singletonList(file));
    }

    public static Luban compress(Context context, List<File> files) {
        return new Luban(context, new ArrayList<>(files));
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public void launch(final OnCompressListener listener) {
        listener.onStart();
        run(new Result() {
            @Override
            public void done(List<File> out, Throwable error) {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onSuccess(out.get(0));
                }
            }
        });
    }

    public void launch(final OnMultiCompressListener listener) {
        listener.onStart();
        run(new Result() {
            @Override
            public void done(List<File> out, Throwable error) {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onSuccess(out);
                }
            }
        });
    }

    private interface Result {
        void done(List<File> out, Throwable error);
    }

    private void run(final Result result) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> out = new ArrayList<>();
                Throwable error = null;
                try {
                    for (File file : files) {
                        out.add(compressOne(file));
                    }
                } catch (Throwable e) {
                    error = e;
                }
                final List<File> done = out;
                final Throwable failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        result.done(done, failure);
                    }
                });
            }
        }, "luban").start();
    }

    private File compressOne(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            throw new IOException("not an image: " + file);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Halves the decode until the long side fits 1280, so a 5000 px side takes inSampleSize 4
        // and comes out near 1250 px; the library's third gear scales by its own ratio rules
        // instead.
        while (longSide / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        File target = new File(cacheDir, System.nanoTime() + ".jpg");
        OutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, gear == FIRST_GEAR ? 75 : 60, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }
}
