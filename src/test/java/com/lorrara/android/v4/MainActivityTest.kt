/*
 * Each test sets the session state before the lazily built main screen is first read, then checks
 * the texts in its Compose tree; the logged-in test also clicks the second tab through its
 * semantics action.
 */
package com.lorrara.android.v4

import app.testing.TestMyApplication
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.testing.contentRoot
import app.testing.resetComposeDispatcher
import app.testing.texts
import app.auth4.SessionManager
import com.lorrara.android.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class MainActivityTest {
    /**
     * Lazy, so the activity is built on the first get(), after the test has set the session state.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @Before fun compose() = resetComposeDispatcher()
    /**
     * Setting the session back to logout keeps a later test from starting logged in.
     */
    @After fun stop() { controller.close(); ShadowLooper.idleMainLooper(); stopKoin(); SessionManager(RuntimeEnvironment.getApplication()).update("logout") }

    /** Logged in, the host starts on the home page; its second tab is the pay code (whose native generator is a stand-in). */
    @Test
    fun loggedInMainScreenShowsTheHomeTabsAndThePayCodeTab() {
        // This must come before controller.get(), since the host picks its start page when the
        // activity is built.
        SessionManager(RuntimeEnvironment.getApplication()).update("login")
        val activity = controller.get()
        // Lets the composition settle before its texts are read.
        ShadowLooper.idleMainLooper()
        val tab = activity.getString(R.string.lorrara_circles)
        assertTrue(texts(contentRoot(activity)).toString(), activity.getString(R.string.lorrara_me) in texts(contentRoot(activity)))
        // Searches children first, so it returns the deepest clickable node whose texts include
        // the tab label, not an outer container that also holds that text.
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in it.config && tab in texts(it) }
        // Runs the node's click action directly, as a tap would.
        find(contentRoot(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(contentRoot(activity)).toString(), "Pay code" in texts(contentRoot(activity)))
    }

    /** Logged out, the root host starts on the login home, which first asks to accept the user agreement. */
    @Test
    fun loggedOutMainScreenShowsTheLoginHome() {
        // The session was never set to login, so the host starts logged out.
        val activity = controller.get()
        val shown = texts(contentRoot(activity))
        assertTrue(shown.toString(), activity.getString(R.string.agreement_user) in shown)
    }
}
