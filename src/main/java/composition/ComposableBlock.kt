package composition

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda in compiled form: Compose's composableLambdaInstance with the block first. */
fun ComposableBlock(block: Any, key: Int, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
