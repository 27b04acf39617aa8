package app.navigation3

import app.ui5.ListUtils
import com.lorrara.android.ws.WSData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A confirmed after-sales reminder opens the detail page of its after-sale (the route had no destination and threw).
@RunWith(RobolectricTestRunner::class)
class AftersaleDetailRouteTest {

    @Test
    fun confirmedAftersaleReminderOpensItsDetailPage() {
        val navigator = mainGraphHost()

        ListUtils.Sparse(WSData.OrderAftersaleReminder("AS7", "Reminder", "Your after-sale was handled"), navigator)

        assertEquals(routeOf(AfterSalesRecordDetail.INSTANCE), navigator.currentDestination!!.route)
        assertEquals("AS7", navigator.currentPageState().get<String>("aftersaleId"))
    }
}
