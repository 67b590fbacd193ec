/*
 * Static bitmap helpers with no shared state. They encode bitmaps to JPEG or PNG bytes or Base64,
 * decode a file at a bounded size, write a JPEG to storage and render a view into a bitmap.
 * saveShareImage uses getStorageDirPath to choose its target directory.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Bitmap related helpers.
 */
public class BitmapUtils {

    /**
     * @param scale 缩放吗
     */
    public static byte[] toJpegBytes(Bitmap bitmap, boolean scale) {
        // With scale set, the bitmap is fitted into a 150×150 box keeping its aspect ratio, and
        // integer division truncates the short side. For example, 600×300 becomes 150×75 and
        // 300×600 becomes 75×150.
        Bitmap destBitmap = bitmap;
        if (scale) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int scaledWidth = 150;
            int scaledHeight = 150;
            if (width > height) {
                scaledHeight = scaledWidth * height / width;
            } else {
                scaledWidth = scaledHeight * width / height;
            }
            destBitmap = Bitmap.createScaledBitmap(destBitmap, scaledWidth, scaledHeight, true);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        destBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] jpegBytes = stream.toByteArray();
        try {
            stream.close();
            stream = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only the scaled copy is recycled, never the caller's bitmap. If createScaledBitmap
            // returned the same object, the reference check skips recycling.
            if (destBitmap != bitmap && !destBitmap.isRecycled()) {
                destBitmap.recycle();
                destBitmap = null;
            }
        }

        return jpegBytes;
    }

    /**
     * 获取一个缩放的 Bitmap 。
     *
     * @param maxWidth  最大宽度。
     * @param maxHeight 最大高度。
     */
    public static Bitmap loadScaledBitmap(String src, int maxWidth, int maxHeight) {
        Bitmap destBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions into outWidth and outHeight, without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.decodeFile(src, options);
        // 太大的图就放缩
        float widthSize = 0f;
        float heightSize = 0f;
        if (options.outWidth > maxWidth || options.outHeight > maxHeight) {
            widthSize = (float) options.outWidth / maxWidth;
            heightSize = (float) options.outHeight / maxHeight;
        }
        // 开始解析图片
        options.inJustDecodeBounds = false;
        // The larger ratio is truncated to an int. For example, 4000×3000 with a 1000×1000 bound
        // gives 4.0 and 3.0, so the sample size is 4 and the decode is about 1000×750. An image
        // within bounds leaves the size at 0, which the decoder treats as 1.
        options.inSampleSize = (int) Math.max(widthSize, heightSize);
        destBitmap = BitmapFactory.decodeFile(src, options);
        // The result is always exactly maxWidth×maxHeight, so the aspect ratio is not kept and
        // smaller images are enlarged. For example, the 1000×750 decode above is stretched to
        // 1000×1000.
        destBitmap = Bitmap.createScaledBitmap(destBitmap, maxWidth, maxHeight, true);
        return destBitmap;
    }

    /**
     * Transfer bitmap to base64 string.
     */
    public static String toBase64Png(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Base64.DEFAULT inserts line breaks into the output, so callers that need a single line
        // must use other flags.
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 得到 储存空间 。
     */
    public static String getStorageDirPath(Context context) {
        File file;
        // 有sd卡时使用sd卡，否则使用cache
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = Environment.getExternalStorageDirectory();
        } else {
            file = context.getCacheDir();
        }
        return file.getPath();
    }


    public static Bitmap getDrawingCacheBitmap(View v) {

        if (v == null) {

            return null;

        }
        // The returned bitmap is the view's own drawing cache and may be null. Caching is left
        // enabled after the call.
        v.setDrawingCacheEnabled(true);

        v.buildDrawingCache();
        return v.getDrawingCache();

    }



    public static String saveShareImage(Context context, Bitmap bitmap) {
        String saveDstFile;
        try {
            // 保存路径
            String localPath = getStorageDirPath(context);
            // 文件名称
            saveDstFile = localPath + "/" + System.currentTimeMillis() + "_share.jpg";
            File jpgFile = new File(saveDstFile);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(jpgFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            return jpgFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 获取指定View的截图

   public static  Bitmap captureView(View view) {
        if (null == view) {
            return null;
        }

        try {
            // The view must already be laid out: a zero width or height makes createBitmap throw,
            // which is caught and turns into a null return.
            int w = view.getWidth();
            int h = view.getHeight();
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个空白画布 用系统的图片格式
            Canvas c = new Canvas(bmp);//在该画布上 画view
            Drawable background = view.getBackground();
            if (background != null) {//如果view 的背景存在的话 就把view的背景画上去 不存在的话 画一个白色打底的背景上去
                background.draw(c);
            } else {
                c.drawColor(Color.WHITE);
            }

            view.draw(c);
            return bmp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
