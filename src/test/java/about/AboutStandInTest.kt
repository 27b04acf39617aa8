package about

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.SavedStateHandle
import app.auth4.LoadedResultState
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.order3.AboutUs
import app.order3.Regulation2
import app.testing.TestMyApplication
import app.testing.contentRoot
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import app.ui4.saveProxy
import app.ui6.LocaleUtils
import com.lorrara.android.compatiblev3.AboutActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import standin.StandIn

// Against the server stand-in, reached through the developer page's proxy: the about page's view model, as the
// DI graph builds it, loads the server's terms and regulations (those with items, each with its link). The language the switch page keeps goes out
// with the requests (Chinese until one is chosen), and the server's texts follow it. The legacy About (its own host
// and graph) opens a regulation's item in the web view page, and back returns to the regulation's list.
@RunWith(RobolectricTestRunner::class)
class AboutStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    @After fun stop() { LocaleUtils.setLocaleModeWithRecreate(app, 1); saveProxy(app, null); server.shutdown(); stopKoin() }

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

    @Test
    @Config(application = TestMyApplication::class)
    fun theLegacyAboutOpensARegulationsItemInTheWebViewPage() {
        resetComposeDispatcher()
        // Frames come as the clock runs, as a display's do: the web page's loading animates for as long as it loads.
        ShadowChoreographer.setPaused(true)
        saveProxy(app, "localhost:${server.start()}")
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        fun <T> shown(find: () -> T?): T { idleUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); find() != null }; return find()!! }
        fun row(text: String, n: SemanticsNode = contentRoot(about)): SemanticsNode? =
            n.children.firstNotNullOfOrNull { row(text, it) } ?: n.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }
        fun webView(v: View = about.window.decorView): WebView? =
            v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        shown { row("Canteen regulations") }.config[SemanticsActions.OnClick].action!!.invoke()
        shown { row("Dining hall rules") }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("https://app.example/regulations/dining-hall", shown { webView()?.let { shadowOf(it).lastLoadedUrl } })
        about.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("Food safety rules"), texts(shown { row("Food safety rules") }))
    }
}
