package I0

/** Compose's ComposableLambda under its R8 name (R8 package I0 = androidx.compose.runtime.internal). */
typealias e_2 = androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaImpl(key, tracked, block) as the compiled-form callers construct it: (block, key, tracked). */
fun e_2(block: Any, key: Int, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
