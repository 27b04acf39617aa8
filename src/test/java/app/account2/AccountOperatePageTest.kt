/*
 * Checks that the bound-phone page shows the route's phone and that a refused unbind is reported
 * on the page. The test navigates the main graph to the page with a client-member phone. It builds
 * the account view model over a fake GraphQL client that answers every request with an error, then
 * renders the page in a bare ComponentActivity. It clicks the unbind control, found by walking the
 * semantics tree, and checks that exactly one request went out, the unbind mutation, and that the
 * server's message appears.
 */
package app.account2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.checkout.ui.NotificationRepository
import app.navigation3.AccountOperatePage
import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.order.ApolloClientHolder
import app.testing.contentRoot
import app.testing.fakeGraphql
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import com.lorrara.android.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

// The bound phone's page (a client member's phone): the page shows the route's phone, its unbind button sends
// UserUnBindClientMemberPhone, and a refusal's message shows on the page (ToastEventHandler).
@RunWith(RobolectricTestRunner::class)
class AccountOperatePageTest {
    /**
     * Runs before each test, so every composition starts from a reset Compose dispatcher.
     */
    @Before
    fun composeAfresh() = resetComposeDispatcher()


    @Test
    fun unbindingThePhoneShowsTheServersRefusal() {
        val context = RuntimeEnvironment.getApplication()
        val sent = ArrayList<String>()
        // Every request gets the same error with null data, so the unbind mutation fails with this
        // message; the fake puts each request body into sent for the final check.
        val apollo = fakeGraphql(sent) { """{"errors":[{"message":"Unbind refused"}],"data":null}""" }
        val nav = mainGraphHost()
        // The route arguments mark the phone as a client member's and carry the number the page
        // must display; the second map is empty.
        nav.navigate(AccountOperatePage.page.build(mapOf("isClientMember" to true, "phone" to "13800000000"), emptyMap()))
        // The view model takes the navigator's current page state, so the navigate call must come
        // first for that state to hold the route's arguments.
        val viewModel = AccountViewModel(nav.currentPageState(), ApolloClientHolder(apollo, 0), NotificationRepository(apollo),
            AuthManager(SessionManager.getInstance(context), context))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AccountOperatePage(nav, viewModel) }
        // Runs the pending main-thread work, so the first composition is finished before its texts
        // are read.
        ShadowLooper.idleMainLooper()
        assertTrue(texts(contentRoot(activity)).toString(), "13800000000" in texts(contentRoot(activity)))

        val unbind = activity.getString(R.string.unbind)
        // Searches children before the node itself, so the deepest clickable node whose texts
        // include the unbind label wins over any clickable ancestor; with no match it returns null
        // and the !! below throws.
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in it.config && unbind in texts(it) }
        // Invokes the click action straight from the semantics config, which runs the same handler
        // a tap would.
        find(contentRoot(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The mutation and its error arrive asynchronously, so the looper is run until the message
        // is composed.
        idleUntil { "Unbind refused" in texts(contentRoot(activity)) }
        // single() fails on zero or several requests, so the click must have sent exactly one, the
        // unbind mutation.
        assertTrue(sent.toString(), sent.single().contains("UserUnBindClientMemberPhone"))
        assertTrue(texts(contentRoot(activity)).toString(), "Unbind refused" in texts(contentRoot(activity)))
    }
}
