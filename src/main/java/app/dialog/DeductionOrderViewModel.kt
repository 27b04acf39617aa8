/*
 * Parses the payment methods for the deduction-order screen once, at construction, from a JSON
 * string stored under "payment_way" in the saved state. The screen handles no events, and its
 * state is always EmptyResultState.
 */
package app.dialog

import androidx.lifecycle.SavedStateHandle
import app.auth4.EmptyResultState
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.order.model.PaymentMethod
import app.settings.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DeductionOrderViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<DeductionOrderEvent, DeductionOrderState, Event>() {
    val paymentWays = run {
        // If the key is absent, the `!!` throws and the view model cannot be created.
        val payWaysJs = savedStateHandle.get<String>("payment_way")!!
        val listType: Type =
            TypeToken.getParameterized(
                List::class.java,
                PaymentMethod::class.java
            ).type
        // If Gson returns null, the list becomes empty, and the screen then shows its placeholder.
        @Suppress("UNCHECKED_CAST")
        val payList =
            GsonUtils.gson.fromJson(payWaysJs, TypeToken.get(listType)) as List<PaymentMethod>?
        payList ?: emptyList()
    }
    override fun handleEvent(event: DeductionOrderEvent) {
    }

    override fun buildState() = DeductionOrderState(
        uiState = EmptyResultState
    )

}

/** This screen sends no events. */
sealed interface DeductionOrderEvent : EventListener
