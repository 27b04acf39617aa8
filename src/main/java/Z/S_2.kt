@file:JvmName("ExitTransitionNames")
package Z

import androidx.compose.animation.ExitTransition

/** compose-animation's ExitTransition under its R8 name; [b] is ExitTransition.None (no exit animation). */
typealias S_2 = ExitTransition

val ExitTransition.Companion.b: ExitTransition get() = ExitTransition.None
