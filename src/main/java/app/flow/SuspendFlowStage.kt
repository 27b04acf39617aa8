package app.flow

import app.auth.LoginToastEffect
import app.auth.LoginViewModel
import app.auth.UpdatePasswordEffect
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.auth4.saveStringValue
import app.coroutines.DeviceIdSender
import app.coroutines.PushViewModel
import app.order.model.ClientMemberAccount
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stage of a flow that runs a step once a result arrives; kind picks the step and what
 * first, second and third hold (16: the push view model, the device's id and what sends it on;
 * 17: the login view model, the login to run and the client member whose password check came back).
 */
class SuspendFlowStage(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : FlowCollector<Any?> {

    constructor(viewModel: LoginViewModel, login: suspend () -> Unit, member: ClientMemberAccount) :
        this(17, viewModel, login, member)

    override suspend fun emit(value: Any?) {
        handleResult(value)
    }

    suspend fun handleResult(value: Any?): Any? {
        when (kind) {
            // The server registered the device: its id is kept, then the device id goes on.
            16 -> {
                val state = value as UiState
                if (state is LoadedResultState) {
                    val viewModel = first as PushViewModel
                    viewModel.deviceHolder.dataStore.saveStringValue("deviceId", state.value as String)
                    (third as DeviceIdSender).invoke()
                }
            }
            // The update-password check: a member who must change the password sees its rules,
            // any other goes on with the login.
            17 -> {
                val viewModel = first as LoginViewModel
                when (val state = value as UiState) {
                    is UiError -> viewModel.setEffect { LoginToastEffect(state.messageOrEmpty()) }
                    is LoadedResultState -> if (state.data == true) {
                        viewModel.setEffect { UpdatePasswordEffect((third as ClientMemberAccount).passwordComplexityDisplay) }
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (second as suspend () -> Unit).invoke()
                    }
                    else -> {}
                }
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
        return Unit
    }
}
