package app.navigation3

import api.input.OrderType
import app.ui5.ListUtils
import com.lorrara.android.ws.WSData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A pickup message the user confirms opens that order's detail, not reached from a payment.
@RunWith(RobolectricTestRunner::class)
class StatusMessageActionsTest {

    @Test
    fun confirmedPickupMessageOpensTheOrdersDetail() {
        val navigator = mainGraphHost()

        ListUtils.Sparse(WSData.TakeawayPickup("N42", "Ready", "Your order is ready"), navigator)

        val args = navigator.currentBackStackEntry!!.arguments!!
        assertEquals("N42", args.getString("orderNo"))
        assertEquals(OrderType.Takeaway, args.getSerializable("orderType"))
        assertFalse(args.getBoolean("fromPayResult", true))
    }
}
