/*
 * Converts images between Bitmaps, bytes, streams and JPEG cache files, and flattens transparency
 * onto a white background. Both temp-file writers name files with the current millis plus
 * "capture" and a .jpg suffix in the app's external cache directory. openUriStream turns a URI
 * into a stream and logs failures under TAG. flattenAlpha runs each pixel channel through
 * blendColorChannel and builds an RGB_565 copy.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import app.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    public static final String TAG = "i";

    /**
     * 将bitmap转换成bytes
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 100; JPEG stores no alpha channel, so any transparency is dropped.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output.toByteArray();
    }

    /**
     * 将图片数据写入外部缓存文件
     */
    public static File saveBitmapToTempFile(Bitmap bitmap) throws IOException {
        // If getExternalCacheDir returns null, createTempFile falls back to the default temporary
        // directory.
        File tempFile = File.createTempFile(System.currentTimeMillis() + "capture", ".jpg", BaseApplication.getInstance().getExternalCacheDir());
        FileOutputStream output = new FileOutputStream(tempFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        } finally {
            // Closes the stream even when compress throws, so the file handle is released either
            // way.
            output.close();
        }
        return tempFile;
    }

    /**
     * 打开Uri文件流
     */
    public static InputStream openUriStream(Uri uri) {
        InputStream input = null;
        try {
            if ("content".equals(uri.getScheme())) {
                input = BaseApplication.getInstance().getContentResolver().openInputStream(uri);
            } else if ("file".equals(uri.getScheme())) {
                input = new FileInputStream(uri.getPath());
            } else {
                // Any other scheme, including none, is also read as a plain file path, the same as
                // file.
                input = new FileInputStream(uri.getPath());
            }
        } catch (FileNotFoundException e) {
            // On a missing file the method logs and returns null, so callers must check for null;
            // a returned stream is the caller's to close.
            LogUtils.logError(TAG, "图片文件解析失败 -> " + uri.getPath());
            e.printStackTrace();
        }
        return input;
    }

    /**
     * 对颜色通道进行 Alpha 混合
     *
     * @param color 颜色通道的 0-255 值
     * @param alpha Alpha 的 0-255 值
     */
    public static int blendColorChannel(int color, int alpha) {
        // Composites the channel over white: result = color*alpha/255 + (255 - alpha). For color
        // 200 and alpha 128: 25600/255 = 100, then 255 - 128 + 100 = 227. Alpha 0 gives 255
        // (white) and alpha 255 returns the color unchanged.
        int colorAlpha = alpha * color / 0xFF;
        colorAlpha = 0XFF - alpha + colorAlpha;
        // For inputs in 0-255 the sum never exceeds 255; the clamp only bounds out-of-range
        // inputs.
        if (colorAlpha > 0XFF) {
            colorAlpha = 0XFF;
        }
        return colorAlpha;
    }

    /**
     * 将输入流数据写入外部缓存文件
     */
    public static File saveStreamToTempFile(InputStream input) throws IOException {
        // 从输入流数据读取到缓存流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        // Reads in 1 KB chunks until read returns -1, buffering the whole stream in memory; the
        // input is left open for the caller to close.
        while ((len = input.read(buffer, 0, 1024)) != -1) {
            baos.write(buffer, 0, len);
        }
        baos.flush();
        // 将缓存流写入文件
        File tempFile = File.createTempFile(System.currentTimeMillis() + "capture", ".jpg", BaseApplication.getInstance().getExternalCacheDir());
        FileOutputStream os = new FileOutputStream(tempFile);
        try {
            os.write(baos.toByteArray());
        } catch (FileNotFoundException e) {
            // Each handler prints the trace and rethrows, so the caller still sees the failure;
            // finally closes the file stream either way.
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            os.close();
        }
        return tempFile;
    }

    /**
     * 丢弃 Bitmap 的 Alpha 通道数据（设置为白色背景）
     */
    public static Bitmap flattenAlpha(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int i = 0;
        // Pixels are stored row by row, so index i equals y * width + x, the layout createBitmap
        // expects with stride equal to width.
        int[] srcPixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int alpha = Color.alpha(pixel);
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                red = blendColorChannel(red, alpha);
                green = blendColorChannel(green, alpha);
                blue = blendColorChannel(blue, alpha);
                srcPixels[i] = Color.rgb(red, green, blue);
                i++;
            }
        }
        // RGB_565 keeps 5, 6 and 5 bits for red, green and blue, so colors lose some precision;
        // the input bitmap is left unchanged.
        return Bitmap.createBitmap(srcPixels, width, height, Bitmap.Config.RGB_565);
    }

}
