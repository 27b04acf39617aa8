/*
 * Runs one of four PayDialog actions chosen by mode. Mode 0 animates the more-info area, modes 1
 * and 2 cancel the dialog, and any other mode starts payment with the selected method.
 */
package app.pay.dialog

import android.animation.ValueAnimator
import app.ui5.PayUtils
import com.lorrara.android.common.beans.ThirdPay

/**
 * Action for PayDialog click listeners.
 */
class PayDialogAction(
    private val dialog: PayDialog,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Collapse the more info area
                val y = dialog.moreInfoLayout.measuredHeight.toFloat()
                val ofFloat: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(150L)
                ofFloat.addUpdateListener(MoreInfoUpdateListener(dialog, y))
                ofFloat.addListener(AnimatorCallbackListener(dialog, 0))
                ofFloat.start()
            }
            1 -> {
                // Cancel dialog
                dialog.cancel()
            }
            2 -> {
                // Cancel dialog
                dialog.cancel()
            }
            else -> {
                // Start third pay
                val thirdPay: ThirdPay = dialog.selectThirdPay
                // Pay type 2 needs WeChat Pay support. Without it the listener gets `onCancel` and
                // the dialog closes. Otherwise the selection and prepay info go to the listener,
                // and the dialog stays open.
                if (2 == thirdPay.payType && !PayUtils.isWeChatPaySupported(dialog.activity)) {
                    dialog.onThirdPayListener.onCancel()
                    dialog.cancel()
                } else {
                    dialog.onThirdPayListener.startThirdPay(
                        dialog.selectThirdPay,
                        dialog.prePayInfo
                    )
                }
            }
        }
    }
}
