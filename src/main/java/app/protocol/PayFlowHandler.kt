package app.protocol

import androidx.lifecycle.MutableLiveData
import app.network2.RequestType
import app.refund.PaymentDetailViewModel
import com.lorrara.checkout.android.viewmodel.PayAction
import com.lorrara.checkout.android.viewmodel.PayState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the pay, recharge and refund flows: holder is the state LiveData of the flow's request
 * type and payload its action LiveData, both written on the main thread.
 */
abstract class PayFlowHandler {

    // selects which of the merged behaviours this instance uses
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var holder: Any? = null

    /**
     * RECHARGE and REFUND get their own state LiveData, and every other type shares state. payload
     * is the action LiveData for the same type.
     */
    constructor(requestType: RequestType, payViewModel: PaymentDetailViewModel) {
        kind = 9
        holder = when (requestType) {
            RequestType.RECHARGE -> payViewModel.rechargeState
            RequestType.REFUND -> payViewModel.refundState
            else -> payViewModel.state
        }
        payload = payViewModel.actionLiveData(requestType)
    }

    suspend fun dispatchPayState(state: PayState) {
        // LiveData.setValue must run on the main thread, so the write hops to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            (holder as MutableLiveData<PayState>).value = state
        }
    }

    suspend fun dispatchPayAction(action: PayAction) {
        withContext(Dispatchers.Main) {
            (payload as MutableLiveData<PayAction>).value = action
        }
    }


    // The state and action LiveData, under the names the pay, recharge and refund presenters use.
    @Suppress("UNCHECKED_CAST")
    val stateLiveData: MutableLiveData<PayState> get() = holder as MutableLiveData<PayState>

    @Suppress("UNCHECKED_CAST")
    val actionLiveData: MutableLiveData<PayAction> get() = payload as MutableLiveData<PayAction>

    val payStates get() = stateLiveData

    val payActions get() = actionLiveData

    val payStateLiveData get() = stateLiveData

    val payActionLiveData get() = actionLiveData
}
