// Stand-in for ML Kit face detection's FaceDetection (com.google.mlkit:face-detection is not served here, and Android's
// own face detector, android.media.FaceDetector, is native code that Robolectric does not run: it finds no face).
// getClient() gives a detector that finds a face as a plain drawing shows one, by a simple rule on the frame's colours,
// not a detector of faces in photos: one region of skin-coloured pixels (Kovac's RGB skin rule) that fills about an
// ellipse's share of its box (0.6 to 0.85) and is 0.6 to 1 times as wide as tall, with a dark spot (an eye) in each
// half of its upper part. A blank frame, a QR code or a frame of skin colour alone has none. The face's box is the
// region's; both eyes read open (1) and the head frontal (angles 0), the only pose the rule finds.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return image -> Tasks.forResult(detect(toBitmap(image)));
    }

    /** The frame, upright. */
    static Bitmap toBitmap(InputImage image) {
        Bitmap frame = image.getBitmapInternal();
        Image media = image.getMediaImage();
        if (frame == null && media != null) {
            ByteBuffer y = media.getPlanes()[0].getBuffer();
            ByteBuffer u = media.getPlanes()[1].getBuffer();
            ByteBuffer v = media.getPlanes()[2].getBuffer();
            byte[] nv21 = new byte[y.remaining() + u.remaining() + v.remaining()];
            int ySize = y.remaining();
            int vSize = v.remaining();
            y.get(nv21, 0, ySize);
            v.get(nv21, ySize, vSize);
            u.get(nv21, ySize + vSize, u.remaining());
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            new YuvImage(nv21, ImageFormat.NV21, media.getWidth(), media.getHeight(), null)
                .compressToJpeg(new Rect(0, 0, media.getWidth(), media.getHeight()), 90, jpeg);
            byte[] bytes = jpeg.toByteArray();
            frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        if (frame == null) {
            return null;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), rotation, true);
    }

    static List<Face> detect(Bitmap bitmap) {
        List<Face> faces = new ArrayList<>();
        if (bitmap == null) {
            return faces;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1, skin = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (isSkin(pixels[i])) {
                skin++;
                left = Math.min(left, i % width);
                right = Math.max(right, i % width);
                top = Math.min(top, i / width);
                bottom = Math.max(bottom, i / width);
            }
        }
        if (skin < pixels.length / 100) {
            return faces;
        }
        Rect box = new Rect(left, top, right + 1, bottom + 1);
        float fill = (float) skin / (box.width() * box.height());
        float aspect = (float) box.width() / box.height();
        if (fill < 0.6f || fill > 0.85f || aspect < 0.6f || aspect > 1f) {
            return faces;
        }
        // The eyes: dark pixels in the left and the right half of the band from a fifth to a half of the box's height.
        int eyeBand = box.top + box.height() / 5, eyeBandEnd = box.top + box.height() / 2;
        int darkLeft = 0, darkRight = 0;
        for (int y = eyeBand; y < eyeBandEnd; y++) {
            for (int x = box.left; x < box.right; x++) {
                int pixel = pixels[y * width + x];
                if ((299 * ((pixel >> 16) & 0xff) + 587 * ((pixel >> 8) & 0xff) + 114 * (pixel & 0xff)) / 1000 < 80) {
                    if (x < box.centerX()) darkLeft++; else darkRight++;
                }
            }
        }
        int spot = box.width() * box.height() / 500;
        if (darkLeft >= spot && darkRight >= spot) {
            faces.add(new Face(box, 1f, 1f, 0f, 0f, 0f));
        }
        return faces;
    }

    /** Kovac's RGB rule for skin in daylight. */
    private static boolean isSkin(int pixel) {
        int r = (pixel >> 16) & 0xff, g = (pixel >> 8) & 0xff, b = pixel & 0xff;
        return r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15 && r - g > 15;
    }
}
