package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * Compose's fade and horizontal slide transitions (EnterExitTransition.kt) under the R8 names the
 * compiled-form code calls them by. In e and f, bit 1 of mask leaves the spec at its default
 * (bit 2, the start/end alpha, always is 0 there); i and k take the offset lambda first.
 */
object c_2 {
    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    @JvmStatic
    fun f(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

    @JvmStatic
    fun i(initialOffsetX: Function1<*, *>, animationSpec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        slideInHorizontally(animationSpec, offset(initialOffsetX))

    @JvmStatic
    fun k(targetOffsetX: Function1<*, *>, animationSpec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        slideOutHorizontally(animationSpec, offset(targetOffsetX))

    @JvmStatic
    fun j(initialOffsetX: Function1<*, *>): EnterTransition = slideInHorizontally(initialOffsetX = offset(initialOffsetX))

    @JvmStatic
    fun l(targetOffsetX: Function1<*, *>): ExitTransition = slideOutHorizontally(targetOffsetX = offset(targetOffsetX))

    /** An offset lambda of the code's untyped Function1 classes (they take and return an Int). */
    @Suppress("UNCHECKED_CAST")
    private fun offset(lambda: Function1<*, *>): (Int) -> Int = lambda as (Int) -> Int
}
