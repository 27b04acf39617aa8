package app.orders.view

import android.content.DialogInterface
import com.lorrara.android.common.beans.ThirdPay

/**
 * The pay-method chooser of the cafeteria pay page was cancelled: the paying state ends and the
 * page shows the order again; the method chosen (thirdPay) stays selected for the next try.
 */
class BaseChargeDetailFragment(
    val fragment: CafeteriaPayFragment,
    val useSpecialAccount: Boolean,
    val thirdPay: ThirdPay
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        fragment.selectedThirdPay = thirdPay
        fragment.stopPaying()
        fragment.refreshPage()
    }
}
