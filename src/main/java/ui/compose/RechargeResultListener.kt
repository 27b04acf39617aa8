/*
 * Packs a target and two Long values into a two-argument callback whose behaviour is chosen by
 * kind. Kind 0, set by the CashierCloseDialog constructor, treats the arguments as a result key
 * and a Bundle. Kind 1 draws TwoToneBox with target as the Modifier, and any other kind draws
 * TwoToneText with target as the text. Both drawing kinds pass first, second and the Composer
 * taken from v.
 */
package ui.compose

import android.os.Bundle
import androidx.compose.runtime.Composer
import app.state.ComposeNodeUpdater.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.TwoToneText
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.viewmodel.RechargeAmountAction
import widgets.TwoToneBox

class RechargeResultListener : (Any?, Any?) -> Unit {
    val kind: Int
    val target: Any
    val first: Long
    val second: Long

    constructor(
        target: CashierCloseDialog,
        first: Long,
        second: Long,
    ) {
        this.kind = 0
        this.target = target
        this.first = first
        this.second = second
    }

    constructor(
        target: Any,
        first: Long,
        second: Long,
        marker: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.target = target
        this.first = first
        this.second = second
    }

    /**
     * Each branch casts target, v and v2 to the types it expects, so a mismatch with kind throws
     * ClassCastException.
     */
    override operator fun invoke(v: Any?, v2: Any?) {
        when (this.kind) {
            0 -> {
                val dialog: BaseBindingDialog = target as CashierCloseDialog
                val key = v as String
                val bundle = v2 as Bundle
                // Other keys are ignored; for this key, a missing allPaymentParam makes the cast
                // throw.
                if (key == "allPaymentKey") {
                    val payAction = dialog.viewModel.rechargeAction
                    val button = bundle.get("allPaymentParam") as PaymentButton
                    payAction.postValue(RechargeAmountAction(this.first, this.second, button))
                }
            }

            1 -> {
                val modifier = target as Modifier
                val composer = v as Composer
                TwoToneBox(modifier, this.first, this.second, composer, updateChangedFlags(7))
            }

            else -> {
                val text = target as String
                val composer = v as Composer
                TwoToneText(text, this.first, this.second, composer, updateChangedFlags(1))
            }
        }
    }
}
