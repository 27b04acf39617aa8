/*
 * Draws retry rows for a list of paged items. One ItemLambda holds the paged source and a case
 * number, and each call draws a RetryPanel. The panel's click callback is a RetryLambda built from
 * that source and a fixed action number. The callback is stored in the composer's remembered slot
 * and rebuilt only when the source instance changes or the slot is still empty, so recompositions
 * with the same source reuse one callback object.
 */
package app.checkout.ui

import functions.Lambda0
import functions.Lambda3
import app.errors.RetryPanel
import app.state.shouldExecute
import paging.PagedItems
import androidx.compose.runtime.Composer
import app.state.ComposerEmptyKeys as SlotMarkers

/**
 * Called as a three-argument lambda: the second argument must be the Composer and the third the
 * boxed Int change flags, and the first is never read. caseId picks the body, and any value other
 * than 0 to 3 takes the last branch.
 */
class ItemLambda(
    @JvmField val itemSource: PagedItems,
    @JvmField val caseId: Int,
) : Lambda3 {

    // Each case renders a retry row whose callback acts on the paged items with its own action index.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val caseId = this.caseId
        // Both casts throw if the caller passes null or another type.
        val composer = p2 as Composer
        val flags = p3 as Int
        when (caseId) {
            0 -> {
                // The mask 0x11 keeps bit 0 and bit 4, so shouldRun is false only for 16. Flags 16
                // give 16, which allows skipping, while flags 17 or 0 give 17 or 0 and ask to run.
                // shouldExecute receives both this result and bit 0.
                val shouldRun = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val source = this.itemSource
                    // changedInstance compares by identity, so a different PagedItems object
                    // forces a new callback even if it is equal to the old one.
                    val changed = composerImpl.changedInstance(source)
                    var onRetry = composerImpl.rememberedValue()
                    // The slot is compared with the empty marker so that the first composition,
                    // when nothing is stored yet, also builds the callback. Later passes read back
                    // what updateRememberedValue stored.
                    if (changed || onRetry === SlotMarkers.empty) {
                        onRetry = RetryLambda(source, 0)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    // The slot is typed Any?, so the callback must be cast to Lambda0.
                    RetryPanel(null, null, onRetry as Lambda0, composerImpl, 0, 3)
                } else {
                    // Skipping leaves the panel already emitted in place and does not touch the
                    // remembered callback.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val shouldRun = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // This is the only case that passes a non-null first argument to RetryPanel,
                    // and its trailing ints change from 0 and 3 to 6 and 2 with it.
                    val rowModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.c, 0.0f, 242f, 0.0f, 0.0f, 13
                    )
                    val source = this.itemSource
                    val changed = composerImpl.changedInstance(source)
                    var onRetry = composerImpl.rememberedValue()
                    if (changed || onRetry === SlotMarkers.empty) {
                        onRetry = RetryLambda(source, 1)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    RetryPanel(rowModifier, null, onRetry as Lambda0, composerImpl, 6, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val shouldRun = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val source = this.itemSource
                    val changed = composerImpl.changedInstance(source)
                    var onRetry = composerImpl.rememberedValue()
                    if (changed || onRetry === SlotMarkers.empty) {
                        onRetry = RetryLambda(source, 2)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    RetryPanel(null, null, onRetry as Lambda0, composerImpl, 0, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val shouldRun = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val source = this.itemSource
                    val changed = composerImpl.changedInstance(source)
                    var onRetry = composerImpl.rememberedValue()
                    if (changed || onRetry === SlotMarkers.empty) {
                        // Case 3 builds its callback with action number 4.
                        onRetry = RetryLambda(source, 4)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    RetryPanel(null, null, onRetry as Lambda0, composerImpl, 0, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val shouldRun = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val source = this.itemSource
                    val changed = composerImpl.changedInstance(source)
                    var onRetry = composerImpl.rememberedValue()
                    if (changed || onRetry === SlotMarkers.empty) {
                        // This branch handles every caseId outside 0 to 3 and builds its callback
                        // with action number 3.
                        onRetry = RetryLambda(source, 3)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    RetryPanel(null, null, onRetry as Lambda0, composerImpl, 0, 3)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
