package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

/**
 * Runs a composable from code in compiled form (a plain function handed the composer). Only the
 * force-recompose bit of the caller's flags is passed on, so the content never skips stale.
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)

/** Compose UI's materializeModifier (published for inline layouts only), for compiled-form layouts. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = ComposeNodeUpdater.materializeModifier(this, modifier)

/** Composer.shouldExecute with its arguments in the order compiled-form callers pass them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The key hash a compiled-form layout hands its node (Composer.compoundKeyHash). */
val Composer.compositeKeyHash: Int get() = compoundKeyHash

/** The composition locals a compiled-form layout hands its node. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Closes a compiled-form layout's node (true) or its replace group (false). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The value of a composable (a remember… function) called from code in compiled form. */
@Suppress("UNCHECKED_CAST")
fun <T> composableValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/** LazyListScope.item with the content in compiled form (a ComposableLambda taking the item scope). */
fun androidx.compose.foundation.lazy.LazyListScope.item(
    key: Any? = null, contentType: Any? = null, content: androidx.compose.runtime.internal.ComposableLambda,
) = item(key, contentType) { content.invoke(this, androidx.compose.runtime.currentComposer, 1) }

/** LazyListScope.items with the item content in compiled form (item scope, index). */
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, key, contentType) { index -> itemContent.invoke(this, index, androidx.compose.runtime.currentComposer, 1) }

/**
 * A compiled-form `when` over an enum that met no branch: opens and closes the branch's group (so
 * the slot table stays balanced) and gives the exception to throw.
 */
fun noWhenBranchMatched(composer: Composer, key: Int, isNode: Boolean): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    composer.end(isNode)
    return NoWhenBranchMatchedException()
}

/**
 * A composable in compiled form (Compose's ComposableLambda) as the composable function type [T]
 * that the caller names. Kotlin's `as` to a function type checks the object's arity by the first
 * FunctionN it implements, which for a ComposableLambda is 2 (no receiver, no parameter), so a cast
 * to a type with a receiver or a parameter fails at run time; this cast is the plain JVM one.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.composableAs(): T = this as T
