package app.cafeteria

import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.ui5.QrCheckHandler
import com.lorrara.android.data.model.CafeteriaCallBizData.CafeteriaWaitingBizData
import com.lorrara.android.data.model.ImageKeyValue
import com.lorrara.android.data.model.QrCheckData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A scanned cafeteria call that is still waiting opens the waiting page, which shows the call's number and restaurant.
@RunWith(RobolectricTestRunner::class)
class CafeteriaWaitingViewModelTest {

    @Test
    fun waitingCallOpensTheWaitingPageWithItsNumber() {
        val navigator = mainGraphHost()
        val image = CafeteriaWaitingBizData.ProductImage("k", listOf(ImageKeyValue("s", "https://cdn.example/a b.png")), true)
        val waiting = CafeteriaWaitingBizData("Noodle Bar & Co", "R7", "C1", "A042", 1, image)

        QrCheckHandler.showCafeteriaCall(navigator, QrCheckData.CafeteriaCallViewData(0, false, null, waiting), true)

        val page = CafeteriaWaitingViewModel(navigator.currentPageState())
        assertEquals(waiting, page.waitingData)
        assertFalse(page.needLogin)
    }
}
