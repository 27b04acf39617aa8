package b0

import androidx.compose.foundation.LocalOverscrollFactory

/** Compose foundation's overscroll (R8 package b0) under its R8 name: [a] is LocalOverscrollFactory (null switches overscroll off). */
object A0_2 {
    @JvmField
    val a = LocalOverscrollFactory
}
