// Stand-in for ML Kit face detection's Face (com.google.mlkit:face-detection is not served here):
// the members the face-scan frame check reads, a face's box, eye-open chances and head angles.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;

    public Face(Rect boundingBox, Float leftEyeOpenProbability, Float rightEyeOpenProbability,
                float headEulerAngleX, float headEulerAngleY, float headEulerAngleZ) {
        this.boundingBox = boundingBox;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
    }

    public Rect getBoundingBox() { return boundingBox; }

    public Float getLeftEyeOpenProbability() { return leftEyeOpenProbability; }

    public Float getRightEyeOpenProbability() { return rightEyeOpenProbability; }

    /** The head's pitch, in degrees. */
    public float getHeadEulerAngleX() { return headEulerAngleX; }

    /** The head's yaw, in degrees. */
    public float getHeadEulerAngleY() { return headEulerAngleY; }

    /** The head's roll, in degrees. */
    public float getHeadEulerAngleZ() { return headEulerAngleZ; }
}
