/*
 * Supplies DisposableEffect bodies. On entering composition, each body sets holder's flag to
 * false, writes into otherHolder, and returns the result object that Compose disposes when the
 * effect leaves composition or restarts. The variant decides which result is returned. Variant 12
 * returns a TimedResetEffect that carries timeout, and every other variant returns a
 * StateResetEffect over the same two states with its own code number.
 */
package app.navigation3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.theme.ColorValue

/**
 * Both states are written during setup and also handed to the returned result, so setup and
 * disposal share the same two MutableState objects.
 */
class DisposableEffectLambda(
    val timeout: Long,
    val holder: MutableState<Any?>,
    val otherHolder: MutableState<Any?>,
    val variant: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * Defaults to variant 12. That is the only branch that keeps timeout out of otherHolder and
     * passes it to TimedResetEffect instead.
     */
    constructor(
        timeout: Long,
        holder: MutableState<Any?>,
        otherHolder: MutableState<Any?>,
    ) : this(timeout, holder, otherHolder, 12)

    override fun invoke(DisposableEffect: DisposableEffectScope): DisposableEffectResult {
        // The code passed to StateResetEffect is a fixed remapping, not the variant itself: 0
        // gives 12, 3 gives 7 and 11 gives 0. Every branch writes holder before otherHolder and
        // builds the result last.
        return when (variant) {
            0 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 12)
            }

            1 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 11)
            }

            2 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 10)
            }

            3 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 7)
            }

            4 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 14)
            }

            5 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 3)
            }

            6 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 13)
            }

            7 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 6)
            }

            8 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 9)
            }

            9 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 1)
            }

            10 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 8)
            }

            11 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 0)
            }

            12 -> {
                setFlag(holder, false)
                // Here otherHolder gets Color.Unspecified, and timeout goes to the returned effect instead.
                setColor(otherHolder, ColorValue.UNSPECIFIED)
                TimedResetEffect(timeout, holder, otherHolder)
            }

            13 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 2)
            }

            14 -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 5)
            }

            else -> {
                setFlag(holder, false)
                setColor(otherHolder, timeout)
                StateResetEffect(holder, otherHolder, 4)
            }
        }
    }
}
