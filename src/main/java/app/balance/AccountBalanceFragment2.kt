package app.balance

import android.os.Bundle
import android.text.TextPaint
import app.balance2.BillDelegate
import app.cart.remark.MultiTypeBinder
import app.util3.DisplayUtils
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.NoMoreBill

/**
 * The pay tab's balance page (DeferredTask kind 1; the account page names it too): the user's bills, newest first, a
 * page at a time (the base's transaction list), each row opening its detail as a bill list's rows do. It stands for
 * the user's account as a whole, so its balance model is a blank one.
 */
class AccountBalanceFragment2 : AccountBalanceBaseFragment() {
    init {
        arguments = Bundle().apply { putSerializable("AccountBalanceModel", AccountBalanceModel()) }
    }

    override val titleResId: Int get() = R.string.balance

    override val scene: AccountScene get() = AccountScene.USER

    override fun loadInitialData() {
        // The amount column fits "+999.99" at 24dp, as the bill list measures it.
        adapter.register(BillModel::class.java, BillDelegate(TextPaint().apply { textSize = DisplayUtils.dpToPx(24f) }.measureText("+999.99")))
        adapter.register(NoMoreBill::class.java, MultiTypeBinder(20))
    }
}
