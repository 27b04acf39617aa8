@file:JvmName("EnterTransitionNames")
package Z

import androidx.compose.animation.EnterTransition

/** compose-animation's EnterTransition under its R8 name; [b] is EnterTransition.None (no enter animation). */
typealias Q_2 = EnterTransition

val EnterTransition.Companion.b: EnterTransition get() = EnterTransition.None
