package ui.compose

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.cart.detail.parseMinorAmount
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.viewmodel.RechargeAmountAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The way picked on the recharge desk's payment ways sheet reaches the recharge flow (its actions, which the
// recharge view model's PaymentEventHandler hears) with the desk's amount and reward.
@RunWith(RobolectricTestRunner::class)
class RechargeDeskTest {

    @Test
    fun theWayPickedForTheDesksAmountGoesToTheRechargeActions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val desk = CashierCloseDialog().also { it.show(activity.supportFragmentManager, "recharge") }
        shadowOf(Looper.getMainLooper()).idle()
        val alipay = PaymentButton("#1677FF", "alipay", "method-ALIPAY", "ALIPAY", "Alipay", "")
        RechargeResultListener(desk, 2000, 0).invoke("allPaymentKey", bundleOf("allPaymentParam" to alipay))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RechargeAmountAction(2000, 0, alipay), desk.viewModel.rechargeAction.value)
    }

    // The desk's typed amount in cents: 19.99 is 1999, though its double times 100 lies just below.
    @Test
    fun theDesksTypedAmountIsTakenToTheCent() = assertEquals(1999L, "19.99".parseMinorAmount(2))
}
