package app.rating.ui

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * The timing curve of a cubic Bezier from (0, 0) to (1, 1) with control points (x1, y1) and
 * (x2, y2); the Kotlin callers leave y2 at 1.
 */
class CubicBezierInterpolator @JvmOverloads constructor(x1: Float, y1: Float, x2: Float, y2: Float = 1f) :
    Interpolator by PathInterpolatorCompat.create(x1, y1, x2, y2)
