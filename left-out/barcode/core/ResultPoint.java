// Not built: zxing's ResultPoint under an app package; the app uses the real zxing core, and only left-out copies named it.
package barcode.core;

import app.checkout.api.HashCombiner;

import app.ui5.DefaultColorSet;

public class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Passes both points' coordinates in x1, y1, x2, y2 order.
     */
    public static float distance(ResultPoint pattern1, ResultPoint pattern2) {
        return DefaultColorSet.distance(pattern1.x, pattern1.y, pattern2.x, pattern2.y);
    }


    /**
     * Compares coordinates with exact float equality, with no tolerance.
     */
    public final boolean equals(Object other) {
        if (other instanceof ResultPoint) {
            ResultPoint otherPoint = (ResultPoint) other;
            return x == otherPoint.x && y == otherPoint.y;
        }
        return false;
    }

    /**
     * Combines the raw bit patterns of x and y. Points that are equal under == with the same bits
     * hash the same.
     */
    public final int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }

    public final String toString() {
        return HashCombiner.appendAndBuild((new StringBuilder()).append('(').append(x).append(','), y, ')');
    }
}
