/*
 * Covers both ways into the waiting page. One hands a waiting call to
 * QrCheckHandler.showCafeteriaCall on a bare NavController and reads the page state back through
 * CafeteriaWaitingViewModel. The other starts ShellActivity with the call as an intent extra under
 * a test application and reads the rendered text. The @After stopKoin runs after each test.
 */
package app.cafeteria

import android.content.Intent
import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.testing.TestMyApplication
import app.testing.contentRoot
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import app.ui5.QrCheckHandler
import com.lorrara.android.v3.ShellActivity
import com.lorrara.android.data.model.CafeteriaCallBizData.CafeteriaWaitingBizData
import com.lorrara.android.data.model.ImageKeyValue
import com.lorrara.android.data.model.QrCheckData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin

// A scanned cafeteria call that is still waiting opens the waiting page, which shows the call's number and restaurant.
@RunWith(RobolectricTestRunner::class)
class CafeteriaWaitingViewModelTest {

    @Test
    fun waitingCallOpensTheWaitingPageWithItsNumber() {
        val navigator = mainGraphHost()
        // The space in the image URL and the ampersand in the name are kept; the equality below
        // checks that the data comes through navigation unchanged.
        val image = CafeteriaWaitingBizData.ProductImage("k", listOf(ImageKeyValue("s", "https://cdn.example/a b.png")), true)
        val waiting = CafeteriaWaitingBizData("Noodle Bar & Co", "R7", "C1", "A042", 1, image)

        QrCheckHandler.showCafeteriaCall(navigator, QrCheckData.CafeteriaCallViewData(0, false, null, waiting), true)

        val page = CafeteriaWaitingViewModel(navigator.currentPageState())
        assertEquals(waiting, page.waitingData)
        // This call needs no login, so the page does not ask for one.
        assertFalse(page.needLogin)
    }

    @After fun stop() = stopKoin()

    /**
     * Only this test runs under TestMyApplication.
     */
    @Test @Config(application = TestMyApplication::class)
    fun callScreenOfAWaitingCallStartsOnTheWaitingPage() {
        // Called here, not in @Before, as only this test renders Compose.
        resetComposeDispatcher()
        val image = CafeteriaWaitingBizData.ProductImage("k", emptyList(), true)
        val waiting = CafeteriaWaitingBizData("Noodle Bar", "R7", "C1", "A042", 1, image)
        val intent = Intent(RuntimeEnvironment.getApplication(), ShellActivity::class.java)
            .putExtra("cafeteriaCallViewData", QrCheckData.CafeteriaCallViewData(0, false, null, waiting))
        val activity = Robolectric.buildActivity(ShellActivity::class.java, intent).setup().get()
        // The call's two codes R7 and C1 are shown joined by a hyphen; the number A042 is not
        // checked.
        idleUntil { "R7-C1" in texts(contentRoot(activity)) }
        assertTrue(texts(contentRoot(activity)).toString(), "R7-C1" in texts(contentRoot(activity)))
    }
}
