// Stand-in for ML Kit face detection's FaceDetection (com.google.mlkit:face-detection is not served here):
// getClient() gives a detector that runs Android's own face detector (android.media.FaceDetector) on the
// frame: a face's box is drawn around its eyes, both eye-open chances are the platform's confidence, and
// the head angles are its pose.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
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
    private static final int MAX_FACES = 3;

    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return image -> Tasks.forResult(detect(toBitmap(image)));
    }

    /** The frame, upright, as the RGB_565 bitmap of even width that the platform detector reads. */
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
        Bitmap upright = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), rotation, true);
        return Bitmap.createBitmap(upright, 0, 0, upright.getWidth() & ~1, upright.getHeight())
            .copy(Bitmap.Config.RGB_565, false);
    }

    static List<Face> detect(Bitmap bitmap) {
        List<Face> faces = new ArrayList<>();
        if (bitmap == null) {
            return faces;
        }
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(bitmap.getWidth(), bitmap.getHeight(), MAX_FACES)
            .findFaces(bitmap, found);
        for (int i = 0; i < count; i++) {
            android.media.FaceDetector.Face face = found[i];
            PointF mid = new PointF();
            face.getMidPoint(mid);
            float eyes = face.eyesDistance();
            Rect box = new Rect((int) (mid.x - eyes), (int) (mid.y - eyes), (int) (mid.x + eyes), (int) (mid.y + eyes * 1.5f));
            float confidence = face.confidence();
            faces.add(new Face(box, confidence, confidence,
                face.pose(android.media.FaceDetector.Face.EULER_X),
                face.pose(android.media.FaceDetector.Face.EULER_Y),
                face.pose(android.media.FaceDetector.Face.EULER_Z)));
        }
        return faces;
    }
}
