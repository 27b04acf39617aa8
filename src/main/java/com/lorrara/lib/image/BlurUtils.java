package com.lorrara.lib.image;

import android.content.Context;
import android.graphics.Bitmap;

import app.ui5.TextUtils2Kt;

/** Blurs of the legacy card page's backdrop snapshot. */
public final class BlurUtils {
    private BlurUtils() {
    }

    /** RenderScript's blur, in place (TextUtils2Kt.blurBitmap, radius 25, the largest it takes). */
    public static void renderScriptBlur(Context context, Bitmap bitmap, int radius) {
        TextUtils2Kt.blurBitmap(context, bitmap);
    }

    /**
     * The fallback when RenderScript fails: a box blur of the given radius, run across then down.
     * With reuse the bitmap itself is blurred, else a copy.
     */
    public static Bitmap fastBlur(Bitmap source, int radius, boolean reuse) {
        Bitmap bitmap = reuse && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        boxBlur(pixels, buffer, width, height, radius, 1, width);
        boxBlur(buffer, pixels, height, width, radius, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** One pass: each of lines lines of length pixels (step apart along a line, lineStep between lines) averaged over 2 * radius + 1. */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int pixel = in[base + k * step];
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xff;
                    g += (pixel >> 8) & 0xff;
                    b += pixel & 0xff;
                    count++;
                }
                out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
