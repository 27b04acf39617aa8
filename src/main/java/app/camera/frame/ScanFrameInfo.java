/*
 * Read-only accessors for a detected item's bounding box, corner points, format, raw value and
 * type.
 */
package app.camera.frame;

import android.graphics.Point;
import android.graphics.Rect;

public interface ScanFrameInfo {
    Rect getBoundingBox();
    Point[] getCornerPoints();
    int getFormat();
    String getRawValue();
    int getType();
}
