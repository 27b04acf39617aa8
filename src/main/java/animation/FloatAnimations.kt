/*
 * Gives the compiled-form screens a float animation state and a float spring spec: animateFloat
 * runs animateFloatAsState inside composableValue with the caller's composer, and spring builds
 * the spec from a default-argument mask.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.state.composableValue

/* Compose animation calls of the compiled-form screens under the names they call them by. */

object FloatAnimations {
    /** The value animating to [target] by [spec]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, label: String?, composer: Composer, changed: Int, defaults: Int): State<Float> =
        composableValue(composer) { animateFloatAsState(target, spec, label = label ?: "FloatAnimation") }
}

object Springs {
    /**
     * Bit 1 of mask takes the no-bounce damping ratio and bit 2 medium stiffness; for example mask
     * 3 ignores both given values.
     */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, mask: Int, visibilityThreshold: Float?): AnimationSpec<Float> =
        androidx.compose.animation.core.spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold
        )
}
