package app.binding

import app.order.model.Product
import app.settings.MealSheetStateHolder
import app.settings.snapTo
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Snaps [offset] to [index], then snaps [indexOut] to the position of [target] in [items]
 * (-1 when it is missing).
 */
class FindIndexJob(
    val offset: MealSheetStateHolder,
    val index: Int,
    val indexOut: MealSheetStateHolder,
    val items: MutableState<List<Any>>,
    val target: Product?,
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java caller (RecommendCheckAction) launches it in (target null when the section has no product); [completion] is unused. */
    constructor(
        offset: MealSheetStateHolder, index: Int, indexOut: MealSheetStateHolder, items: MutableState<List<Any>>, target: Product?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(offset, index, indexOut, items, target)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        offset.snapTo(index)
        // Matches by productId, skipping non-Product items; with no match indexOut snaps to -1.
        indexOut.snapTo(items.value.indexOfFirst { it is Product && it.productId == target?.productId })
    }
}
