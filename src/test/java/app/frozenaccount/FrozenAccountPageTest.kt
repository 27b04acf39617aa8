/*
 * Saves a session token and answers every GraphQL call with a refusal. FrozenAccountScreen.show
 * puts the page's route on a login graph host, and the view model is built from that route's page
 * state. The page is composed in a Robolectric activity and must show the account. The restore
 * button is found by its resource label and clicked through its semantics action, and the test
 * waits until the refusal message appears among the texts. It ends by awaiting the session's
 * logout.
 */
package app.frozenaccount

import androidx.activity.ComponentActivity
import app.testing.idleWhile
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.compose.rememberNavController
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.cart.detail.FrozenAccountScreen
import app.navigation3.currentPageState
import app.navigation3.loginGraphHost
import app.scan.ScanRepository
import app.testing.contentRoot
import app.testing.fakeGraphql
import app.testing.idleUntil
import app.testing.texts
import com.lorrara.android.R
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

// Through the frozen-account page: the route's arguments reach its view model, its restore button sends the
// restore, and the page's effect handler (handleStateEvent) shows the server's refusal.
@RunWith(RobolectricTestRunner::class)
class FrozenAccountPageTest {

    @Test
    fun refusedRestoreShowsTheServersMessageOnThePage() {
        val context = RuntimeEnvironment.getApplication()
        val session = SessionManager.getInstance(context)
        // Restore needs a stored access token, so one is saved before the view model exists.
        idleWhile { session.saveToken(OAuthToken("abc", "Bearer", "r1", 0, false, false)) }
        val apollo = fakeGraphql { """{"errors":[{"message":"Restore refused"}],"data":null}""" }
        // The login's frozen answer opens the page's route; its arguments are the view model's.
        val nav = loginGraphHost()
        FrozenAccountScreen.show(nav, object : FrozenAccountInfo {
            override val accountAndFrom = AccountAndFrom.U_FROM_U
            override val account = "13800000000"
            override val leftFrozen = 0L
        }, false)
        // currentPageState() hands over the saved state of the route that show() just opened, so
        // account and timing come from the route.
        val viewModel = FrozenAccountViewModel(nav.currentPageState(),
            ScanRepository(apollo, apollo), AuthManager(session, context), AuthRepository(apollo, apollo), session)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A separate nav controller is created for composing; the login graph host only supplied
        // the arguments.
        activity.setContent { FrozenAccountPage(rememberNavController(), viewModel) }
        ShadowLooper.idleMainLooper()
        assertTrue(texts(contentRoot(activity)).toString(), "13800000000" in texts(contentRoot(activity)))

        // Taking the label from resources keeps the lookup matching whatever text the page
        // renders.
        val restore = activity.getString(R.string.account_restore)
        // Children are searched first, so the innermost clickable node whose texts include the
        // label is returned.
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in it.config && restore in texts(it) }
        find(contentRoot(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "Restore refused" in texts(contentRoot(activity)) }
        assertTrue(texts(contentRoot(activity)).toString(), "Restore refused" in texts(contentRoot(activity)))
        idleWhile { session.awaitLogout() }
    }
}
