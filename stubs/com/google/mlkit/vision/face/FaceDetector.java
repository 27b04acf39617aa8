// Stand-in for ML Kit face detection's FaceDetector (com.google.mlkit:face-detection is not served here):
// the one call the face scan makes, process(image), answered by FaceDetection's rule for a drawn face on the frame.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface FaceDetector {
    /** The faces found in the image, as a completed task. */
    Task<List<Face>> process(InputImage image);
}
