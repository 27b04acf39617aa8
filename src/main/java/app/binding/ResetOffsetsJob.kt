package app.binding

import app.settings.MealSheetStateHolder
import app.settings.snapTo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Snaps both offsets back to position 0, one after the other.
 */
class ResetOffsetsJob(val firstOffset: MealSheetStateHolder, val secondOffset: MealSheetStateHolder) : suspend (CoroutineScope) -> Unit {
    /** The form its Java caller (RecommendCheckAction) launches it in; [completion], the launching continuation, is unused. */
    constructor(firstOffset: MealSheetStateHolder, secondOffset: MealSheetStateHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(firstOffset, secondOffset)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        firstOffset.snapTo(0)
        // The second snap starts only after the first returns.
        secondOffset.snapTo(0)
    }
}
