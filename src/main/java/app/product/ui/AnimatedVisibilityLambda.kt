/*
 * Renders one product row inside an AnimatedVisibility content block. Each call reads the
 * service-unavailable flag and the UI state from the CartViewModel. It then builds or reuses four
 * remembered callback wrappers, each pairing one supplied function with the DishItem and the
 * number 4 or 5, and passes them to ProductItemRow. Remembered values are read by position, so the
 * four blocks must keep the same order on every composition.
 */
package app.product.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.binding.SyncStepAction
import app.binding.SyncStepConsumer
import app.mealplan.CartViewModel
import app.order.model.DishItem
import app.order.model.UiState

class AnimatedVisibilityLambda(
    val controller: CartViewModel,
    val visibilityState: DishItem,
    val onEnterTrigger: Function1<Any?, Unit>,
    val enterTransition: Function2<Any?, Any?, Unit>,
    val exitTransition: Function2<Any?, Any?, Unit>,
    val onExitTrigger: Function1<Any?, Unit>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val isServiceUnavailable: Boolean = controller.isServiceUnavailable()
        val uiState: UiState = controller.buildUiState()
        // Each callback is remembered and only rebuilt when its inputs change
        val enterActionChanged = composer.changed(onEnterTrigger) or composer.changedInstance(visibilityState)
        // Both changed calls in the line above run on every pass because `or` does not
        // short-circuit, so their slots stay aligned. The cached wrapper is rebuilt when either
        // input differs, or when the slot still holds Composer.Empty on the first composition.
        var enterAction = composer.rememberedValue()
        if (enterActionChanged || enterAction === Composer.Empty) {
            enterAction = SyncStepAction(onEnterTrigger, visibilityState, 4)
            composer.updateRememberedValue(enterAction)
        }
        val exitTriggerChanged = composer.changed(enterTransition) or composer.changedInstance(visibilityState)
        var exitTrigger = composer.rememberedValue()
        if (exitTriggerChanged || exitTrigger === Composer.Empty) {
            // Wraps enterTransition, not exitTransition, with 4; the next block pairs
            // exitTransition with 5.
            exitTrigger = SyncStepConsumer(enterTransition, visibilityState, 4)
            composer.updateRememberedValue(exitTrigger)
        }
        val enterTriggerChanged = composer.changed(exitTransition) or composer.changedInstance(visibilityState)
        var enterTrigger = composer.rememberedValue()
        if (enterTriggerChanged || enterTrigger === Composer.Empty) {
            enterTrigger = SyncStepConsumer(exitTransition, visibilityState, 5)
            composer.updateRememberedValue(enterTrigger)
        }
        val onExitActionChanged = composer.changed(onExitTrigger) or composer.changedInstance(visibilityState)
        var onExitAction = composer.rememberedValue()
        if (onExitActionChanged || onExitAction === Composer.Empty) {
            onExitAction = SyncStepAction(onExitTrigger, visibilityState, 5)
            composer.updateRememberedValue(onExitAction)
        }
        // The casts hold because each slot only ever receives the wrapper type written in its
        // block. The trailing integer is passed through to ProductItemRow unchanged.
        ProductItemRow(
            visibility = visibilityState,
            isServiceUnavailable = isServiceUnavailable,
            uiState = uiState,
            enterAction = enterAction as SyncStepAction,
            exitTrigger = exitTrigger as SyncStepConsumer,
            enterTrigger = enterTrigger as SyncStepConsumer,
            onExitAction = onExitAction as SyncStepAction,
            modifier = Modifier,
            composer,
            12582912
        )
    }
}
