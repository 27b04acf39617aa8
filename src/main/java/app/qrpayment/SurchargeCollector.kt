/*
 * Reacts to each state of the create-order flow. An empty result reduces StateMapper(15). An error
 * sets a state and then reduces StateMapper(14). A loaded order starts the order fetch. Error code
 * 912012 is the one case whose error text is parsed as a Surcharge.
 */
package app.qrpayment

import androidx.lifecycle.viewModelScope
import api.input.OrderType
import app.account2.StateMapper
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.asApiResult
import app.checkout3.SetSurchargeReducer
import app.modifypassword.StateChange
import app.order.detail2.StateFactory
import app.order.model.OfflinePayOrder
import app.settings.ClientProvider
import com.lorrara.android.data.model.Surcharge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CreateOrderCollector(
    scope: CoroutineScope,
    private val viewModel: QrPaymentViewModel,
    private val orderType: OrderType,
    private val startedAt: Long
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (value) {
            EmptyResultState -> {
                viewModel.reduce(StateMapper(15))
            }
            is UiError -> {
                val any = value.asApiResult().message
                when (any.code) {
                    // Only this code's text is parsed; any other code sets StateChange(value, 2).
                    912012 -> {
                        val result = Result.runCatching {
                            val adapter = ClientProvider.client.adapter(Surcharge::class.java)
                            adapter.fromJson(any.text.orEmpty())
                        }
                        // A thrown parse error and a null parse result both leave orNull null.
                        val orNull: Surcharge? = result.getOrNull().takeUnless { result.isFailure }

                        // Without a surcharge the page gets StateFactory(27). With one, the
                        // surcharge is first reduced into the state, and StateFactory(28) follows.
                        if (orNull == null) {
                            result.exceptionOrNull()
                            viewModel.setState(StateFactory(27))
                        } else {
                            viewModel.reduce(SetSurchargeReducer(1, orNull))
                            viewModel.setState(StateFactory(28))
                        }
                    }
                    else -> {
                        viewModel.setState(StateChange(value, 2))
                    }
                }
                // Runs after every error branch, including a failed parse.
                viewModel.reduce(StateMapper(14))
            }
            is LoadedResultState -> {
                // Loaded values must be OfflinePayOrder; any other type fails this cast.
                val value = value.value as OfflinePayOrder
                // Only guests take the order's identityToken as pendingCode. A signed-in payer
                // keeps the earlier pendingCode, which still goes out as nonce and later becomes
                // PayResultCallback's identityToken.
                if (!viewModel.isSessionValid()) {
                    viewModel.pendingCode = value.identityToken
                }
                // Launched in viewModelScope, so emit returns without waiting for the order fetch.
                viewModel.viewModelScope.launch { RequestPayCoroutine(viewModel, orderType, value.orderNo, startedAt, viewModel.pendingCode) }
            }
        }

    }
}
