package j0

import androidx.compose.foundation.lazy.LazyListScope

/** Compose foundation's LazyListScope under its R8 name (j0 = androidx.compose.foundation.lazy): the lazy list's content receiver. */
typealias f_2 = LazyListScope
