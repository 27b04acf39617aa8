/*
 * Renders VerifyUserPage in a Robolectric activity over a login graph whose top entry is the
 * verify route for a restore, with an AccountViewModel wired by hand to a fake GraphQL client.
 * confirmCode types a code and clicks the confirm button it finds in the semantics tree. It
 * returns the activity and navigation, so each test can check where the page went and what was
 * sent.
 */
package app.account.viewmodel

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.holder.TaggedHolder
import app.navigation3.currentPageState
import app.navigation3.loginGraphHost
import app.scan.ScanRepository
import app.testing.contentRoot
import app.testing.fakeGraphql
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import com.lorrara.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import survey.AccountRepository

// The account verification page (restoring a frozen account): the typed code cancels the unregistration; a
// passed check tells the page below (userConfirm) and goes back to it, a refused code shows the server's message.
@RunWith(RobolectricTestRunner::class)
class VerifyUserPageTest {
    @Before
    fun composeAfresh() = resetComposeDispatcher()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every request body the fake client receives; each test instance has its own list.
     */
    private val sent = ArrayList<String>()

    private fun confirmCode(answer: String): Pair<ComponentActivity, androidx.navigation.NavHostController> {
        // The fake answers every request with answer.
        val apollo = fakeGraphql(sent) { answer }
        val nav = loginGraphHost()
        // Opens the verify page for restoring the account with this phone, which the page must
        // then show.
        nav.logVerifyAction(DeleteMode.RESTORE_FROM_U, "13800000000")
        // All repositories share the one fake client, so every request lands in sent.
        val viewModel = AccountViewModel(nav.currentPageState(), AccountRepository(apollo, 0), ScanRepository(apollo, apollo),
            AuthManager(SessionManager.getInstance(context), context), AuthRepository(apollo, apollo), TaggedHolder(20))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VerifyUserPage(nav, viewModel) }
        // Idling the main looper lets the first composition finish before the text check.
        ShadowLooper.idleMainLooper()
        assertTrue(texts(contentRoot(activity)).toString(), "13800000000" in texts(contentRoot(activity)))
        viewModel.codeState.value = "123456"
        val confirm = activity.getString(R.string.confirm)
        // Children are searched before the node itself, so the deepest clickable node whose texts
        // include confirm is picked.
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in it.config && confirm in texts(it) }
        // The !! fails the test if no such button exists; the click runs the page's own handler.
        find(contentRoot(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        return activity to nav
    }

    @Test
    fun aPassedCheckConfirmsToThePageBelow() {
        val (_, nav) = confirmCode("""{"data":{"cancelUnregisterUserWithVerifyCode":{"success":true}}}""")
        // A passed check sends the page back to login/home.
        idleUntil { nav.currentDestination?.route == "login/home" }
        assertTrue(sent.toString(), sent.single().contains("CancelUnregisterUserWithVerifyCode") && sent.single().contains("123456"))
        assertEquals("login/home", nav.currentDestination?.route)
        // The entry below receives userConfirm true in its saved state.
        assertEquals(true, nav.currentBackStackEntry!!.savedStateHandle.get<Boolean>("userConfirm"))
    }

    @Test
    fun aRefusedCodeShowsTheServersMessage() {
        val (activity, nav) = confirmCode("""{"errors":[{"message":"Wrong code"}],"data":null}""")
        idleUntil { "Wrong code" in texts(contentRoot(activity)) }
        assertTrue(texts(contentRoot(activity)).toString(), "Wrong code" in texts(contentRoot(activity)))
        // After a refusal the route still starts with account/verifyUser.
        assertTrue(nav.currentDestination?.route.orEmpty().startsWith("account/verifyUser"))
    }
}
