package I0

/** Compose's ComposableLambda under its R8 name (R8 package I0 = androidx.compose.runtime.internal). */
typealias e_2 = androidx.compose.runtime.internal.ComposableLambda
