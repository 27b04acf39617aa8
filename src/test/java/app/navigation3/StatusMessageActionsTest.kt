package app.navigation3

import api.input.OrderType
import app.ui5.ListUtils
import com.lorrara.android.ws.WSData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A pickup message the user confirms opens that order's detail, not reached from a payment; a confirmed after-sales
// reminder opens the detail page of its after-sale (the route had no destination and threw).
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

    @Test
    fun confirmedAftersaleReminderOpensItsDetailPage() {
        val navigator = mainGraphHost()

        ListUtils.Sparse(WSData.OrderAftersaleReminder("AS7", "Reminder", "Your after-sale was handled"), navigator)

        assertEquals(routeOf(AfterSalesRecordDetail.INSTANCE), navigator.currentDestination!!.route)
        assertEquals("AS7", navigator.currentPageState().get<String>("aftersaleId"))
    }
}
