package A0

/** Compose runtime's CompositionLocalMap under its R8 name (R8 package A0 = androidx.compose.runtime): the locals a compiled-form layout hands its node. */
typealias u0_2 = androidx.compose.runtime.CompositionLocalMap
