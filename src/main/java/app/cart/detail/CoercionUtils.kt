/*
 * Clamps numbers and comparable values into closed bounds, and walks a view's parent chain up to
 * the nearest ViewGroup. Each bounded coercion first rejects an empty range with
 * IllegalArgumentException, then returns the lower bound, the upper bound or the value unchanged.
 * The IntRange helpers build progressions and half-open ranges, and checkStepPositive validates
 * the step.
 */
package app.cart.detail

import android.view.View
import android.view.ViewGroup

object CoercionUtils {
    /**
     * Returns trackingView itself when it is already a ViewGroup, otherwise climbs parents until
     * one is. A null parent, as on a detached view, or a parent that is not a View, as at the
     * window root, ends the climb with IllegalArgumentException.
     */
    fun findEnclosingViewGroup(trackingView: View): ViewGroup {
        var view: View = trackingView
        while (view !is ViewGroup) {
            val parent = view.parent
            view = parent as? View
                ?: throw IllegalArgumentException("Couldn't find a valid parent for $view. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?")
        }
        return view
    }


    /**
     * The caller evaluates the condition, and step only appears in the error message.
     */
    fun checkStepPositive(value: Boolean, step: Number) {
        if (!value) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
    }

    /**
     * Equal bounds are allowed and return that bound. A NaN value fails both comparisons and comes
     * back as NaN.
     */
    fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        return if (value < minimumValue) {
            minimumValue
        } else if (value > maximumValue) {
            maximumValue
        } else {
            value
        }
    }

    fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        return if (value < minimumValue) {
            minimumValue
        } else if (value > maximumValue) {
            maximumValue
        } else {
            value
        }
    }

    fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        return if (value < minimumValue) {
            minimumValue
        } else if (value > maximumValue) {
            maximumValue
        } else {
            value
        }
    }

    /**
     * A reversed range such as 5..1 is empty and throws. Otherwise 9 in 0..4 gives 4, and -2 gives
     * 0.
     */
    fun coerceInIntRange(value: Int, range: IntRange): Int {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        return if (value < range.start) range.start else if (value > range.endInclusive) range.endInclusive else value
    }

    fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        return if (value < minimumValue) {
            minimumValue
        } else if (value > maximumValue) {
            maximumValue
        } else {
            value
        }
    }

    fun coerceInLongRange(value: Long, range: LongRange): Long {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        return if (value < range.start) range.start else if (value > range.endInclusive) range.endInclusive else value
    }

    /**
     * A null bound leaves that side open, so value 5 with no minimum and maximum 3 gives 3. The
     * empty-range check runs only when both bounds are given.
     */
    fun <T : Comparable<T>> coerceInComparable(
        value: T,
        minimumValue: T?,
        maximumValue: T?
    ): T {
        return if (minimumValue != null && maximumValue != null) {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
        } else {
            if (minimumValue != null) {
                if (value < minimumValue) return minimumValue
            }
            if (maximumValue != null) {
                if (value > maximumValue) return maximumValue
            }
            value
        }
    }

    /**
     * Keeps the receiver's first and last and replaces its step, so 0..10 with step 3 yields 0, 3,
     * 6, 9; the last element is the largest reachable one not past last.
     */
    fun IntRange.fromClosedRangeWithStep(step: Int): IntProgression {
        checkStepPositive(step > 0, step)
        val start = first
        val end = last
        val negativeDirection = this.step <= 0
        return IntProgression.fromClosedRange(start, end, if (negativeDirection) -step else step)
    }

    /**
     * Builds the half-open range from this up to until, so 3 with 6 gives 3..5. An until of
     * Int.MIN_VALUE returns the empty range because until - 1 would wrap around.
     */
    fun Int.infix(until: Int): IntRange {
        return if (until <= Int.MIN_VALUE) {
            IntRange.EMPTY
        } else IntRange(this, until - 1)
    }


}
