@file:JvmName("DpNames")
package N1

import androidx.compose.ui.unit.Dp

/** Compose UI unit's Dp (R8 package N1) under its R8 name: f_2(v) is Dp(v), [a] its value in dp. */
typealias f_2 = Dp

val Dp.a: Float get() = value
