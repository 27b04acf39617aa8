package about

import androidx.lifecycle.SavedStateHandle
import app.auth4.LoadedResultState
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.order3.AboutUs
import app.order3.Regulation2
import app.testing.idleUntil
import app.ui4.saveProxy
import app.ui6.LocaleUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

// Job 43 against the server stand-in, reached through the developer page's proxy: the about page's view model, as the
// DI graph builds it, loads the server's terms and regulations (those with items, each with its link). Job 42: the language the switch page keeps goes out
// with the requests (Chinese until one is chosen), and the server's texts follow it.
@RunWith(RobolectricTestRunner::class)
class AboutStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    @After fun stop() { LocaleUtils.setLocaleModeWithRecreate(app, 1); saveProxy(app, null); server.shutdown() }

    private fun aboutPage(): AboutUs {
        val component = ApplicationComponent(AppModule(app))
        val viewModel = SwitchingProvider<AboutViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 0).get()
        fun state() = (viewModel.uiState.value as AboutState).uiState
        idleUntil(500) { state() is LoadedResultState }
        return (state() as LoadedResultState).data as AboutUs
    }

    @Test
    fun theAboutPageLoadsTheServersTermsAndRegulations() {
        saveProxy(app, "localhost:${server.start()}")
        val about = aboutPage()
        assertEquals(listOf("User agreement", "Privacy policy", "Canteen regulations"), about.regulations.map { (it as Regulation2).name })
        val items = (about.regulations.last() as Regulation2).items
        assertEquals(listOf("Food safety rules", "Dining hall rules"), items.map { it.name })
        assertEquals("https://app.example/regulations/food-safety", items.first().urlInfo.displayUrl)
    }

    @Test
    fun theChosenLanguageIsKeptAndTheServersTextsFollowIt() {
        saveProxy(app, "localhost:${server.start()}")
        assertEquals("Example Foods 员工订餐。 4.0", aboutPage().copyrightText)
        assertTrue(LocaleUtils.setLocaleModeWithRecreate(app, 2))
        assertFalse(LocaleUtils.setLocaleModeWithRecreate(app, 2))
        assertEquals("Meal ordering for Example Foods Ltd staff. 4.0", aboutPage().copyrightText)
    }
}
