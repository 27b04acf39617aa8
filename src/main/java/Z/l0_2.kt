package Z

/** compose-foundation's BoxScope under its R8 name (LazyItemContent kind 4 places its content in a box). */
typealias l0_2 = androidx.compose.foundation.layout.BoxScope
