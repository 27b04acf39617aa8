@file:JvmName("ContentTransformNames")
package Z

import androidx.compose.animation.ContentTransform

/** compose-animation's ContentTransform (enter, exit) under its R8 name; [b] is its initialContentExit. */
typealias C_2 = ContentTransform

val ContentTransform.b get() = initialContentExit
