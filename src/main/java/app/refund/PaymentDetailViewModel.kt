/*
 * Keeps payment, recharge and refund detail, state and action values as LiveData backed by
 * SavedStateHandle keys, so each value set on them is written into the saved state. The many
 * getters only return these same objects under the names other screens use, and actionLiveData
 * picks the action holder for a request type. Because payAction, closeEvent, payActionEvent and
 * actionEvents are one object, a value posted through any of them reaches the observers of all
 * four.
 */
package app.refund

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AndroidViewModel
import app.network2.RequestType

class PaymentDetailViewModel(context: Application, state: SavedStateHandle) : AndroidViewModel(context) {
    val detail: MutableLiveData<Any?>
    val state: MutableLiveData<Any?>
    val action: MutableLiveData<Any?>
    val rechargeDetail: MutableLiveData<Any?>
    val rechargeAction: MutableLiveData<Any?>
    val rechargeState: MutableLiveData<Any?>
    val refundInfo: MutableLiveData<Any?>
    val refundDetail: MutableLiveData<Any?>
    val refundAction: MutableLiveData<Any?>
    val refundState: MutableLiveData<Any?>

    // The names the SDK entry points use for the pay state and the request results.
    val payState get() = state
    val payAction get() = action
    val closeEvent get() = action
    val payActionEvent get() = action
    val actionEvents get() = action
    val rechargeResult get() = rechargeDetail
    val refundResult get() = refundDetail
    val refundInfoLiveData get() = refundInfo
    val balanceDetailLiveData get() = refundDetail

    init {
        detail = state.getLiveData("detail")
        // The this. prefix is needed because the constructor parameter named state shadows the
        // property.
        this.state = state.getLiveData("state")
        action = state.getLiveData("action")
        rechargeDetail = state.getLiveData("recharge_detail")
        rechargeAction = state.getLiveData("recharge_action")
        rechargeState = state.getLiveData("recharge_state")
        refundInfo = state.getLiveData("refund_info")
        refundDetail = state.getLiveData("refund_detail")
        refundAction = state.getLiveData("refund_action")
        refundState = state.getLiveData("refund_state")
    }

    /**
     * RECHARGE and REFUND get their own action holders; every other request type shares the
     * general action.
     */
    fun actionLiveData(requestType: RequestType) = when (requestType) {
        RequestType.RECHARGE -> this.rechargeAction
        RequestType.REFUND -> this.refundAction
        else -> this.action
    }

    /** The cashier screens' names: the refund balance detail and actions, and actionLiveData. */
    val balanceDetail get() = refundDetail
    val actions get() = refundAction

    fun actionsFor(requestType: RequestType) = actionLiveData(requestType)

    fun statefulActionLiveData(requestType: RequestType) = actionLiveData(requestType)

    /** The balance detail dialog's refresh: the refund balance held here is shown again. */
    fun requestBalance() {
        // Copies the refund detail into detail; when the refund detail holds null, detail becomes
        // null.
        detail.value = balanceDetail.value
    }
}
