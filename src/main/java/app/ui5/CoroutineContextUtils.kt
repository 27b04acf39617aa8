/*
 * Single-element versions of CoroutineContext operations: an element matches a key only when its
 * own key equals it, removal leaves an empty context, and combining folds another context onto
 * this element.
 */
package app.ui5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun CoroutineContext.Element.findElementByKey(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (this.key == key) this else null

fun CoroutineContext.Element.removeElementByKey(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this

/**
 * Each folded element is added with plus, so one that shares this element's key replaces it.
 */
fun CoroutineContext.Element.combineContexts(context: CoroutineContext): CoroutineContext =
    if (context == EmptyCoroutineContext) this
    else context.fold(this as CoroutineContext) { acc, element ->
        acc + element
    }
