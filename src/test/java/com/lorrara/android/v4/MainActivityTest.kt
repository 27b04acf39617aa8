package com.lorrara.android.v4

import android.app.Application
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.testing.contentRoot
import app.testing.texts
import app.auth4.SessionManager
import app.context.AppModule
import app.di.ApplicationComponent
import app.di.viewModelModule
import com.lorrara.android.R
import components.ComponentOwner
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The application component and Koin as MyApplication sets them up, without its outside SDKs. Robolectric keeps the main
 * thread between tests and drops the frame callbacks an earlier Compose test left pending, so Compose's UI dispatcher is
 * told first that none is scheduled (else it waits for them and nothing recomposes).
 */
class ComponentApplication : Application(), ComponentOwner {
    private val component by lazy { ApplicationComponent(AppModule(this)) }
    override fun component(): Any = component
    override fun onCreate() {
        super.onCreate()
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        startKoin { modules(viewModelModule(component)) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApplication::class)
class MainActivityTest {
    @After fun stop() { stopKoin(); SessionManager(RuntimeEnvironment.getApplication()).update("logout") }

    /** Logged in, the host starts on the home page; its second tab is the pay code (whose native generator is a stand-in). */
    @Test
    fun loggedInMainScreenShowsTheHomeTabsAndThePayCodeTab() {
        SessionManager(RuntimeEnvironment.getApplication()).update("login")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val tab = activity.getString(R.string.lorrara_circles)
        assertTrue(texts(contentRoot(activity)).toString(), activity.getString(R.string.lorrara_me) in texts(contentRoot(activity)))
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in it.config && tab in texts(it) }
        find(contentRoot(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(contentRoot(activity)).toString(), "Pay code" in texts(contentRoot(activity)))
    }

    /** Logged out, the root host starts on the login home, which first asks to accept the user agreement. */
    @Test
    fun loggedOutMainScreenShowsTheLoginHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = texts(contentRoot(activity))
        assertTrue(shown.toString(), activity.getString(R.string.agreement_user) in shown)
    }
}
