/*
 * Checks the client-member delete flow against a fake GraphQL client that answers every request
 * with an unregister result. The verify view model is built from the DeleteVerifyClientPage
 * route's arguments and its first effect is captured. That effect is then handed to
 * DeleteAccountEffectCollector, which must open the success sheet and leave the deletion time on
 * the entry below it.
 */
package app.account.effect

import app.testing.fakeGraphql
import app.testing.idleUntil
import app.navigation3.DeleteAccountSuccess
import app.navigation3.DeleteVerifyClientPage
import app.navigation3.NavRouteUtilsKt
import app.navigation3.currentPageState
import app.navigation3.loginGraphHost
import app.ui4.MessageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import survey.AccountRepository

// Deleting a client member's account: the delete verify page sends the member's password, and the server's
// answer opens the success sheet with the time the deletion becomes permanent.
@RunWith(RobolectricTestRunner::class)
class DeleteVerifyClientTest {

    /**
     * Covers casting the collector to a suspend function of one argument.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun theMembersPasswordUnregistersAndOpensTheSuccessSheetWithItsTime() {
        val nav = loginGraphHost()
        val sent = ArrayList<String>()
        // sent collects each request body, so the test can check the operation and password sent.
        val client = fakeGraphql(sent) { """{"data":{"unregisterClientMember":{"permanentUnregisterTime":"1800000000000"}}}""" }

        nav.navigate(DeleteVerifyClientPage.page.resolve("M1"))
        val page = ClientVerifyViewModel(nav.currentPageState(), AccountRepository(client, 0))
        var effect: Any? = null
        // Launched before dispatch, so the first effect is caught on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch { effect = page.events.first() }
        page.dispatch(VerifyEvent("secret"))
        idleUntil(500) { effect != null }
        assertTrue(sent.toString(), sent.single().contains("UnregisterClientMember") && sent.single().contains("secret"))

        // The collector is called directly with the captured effect; the answer's time string
        // arrives as a Long under "time".
        runBlocking { (DeleteAccountEffectCollector(MessageState(), null, nav) as suspend (Any?) -> Unit)(effect) }
        assertEquals(NavRouteUtilsKt.buildRoute(DeleteAccountSuccess.INSTANCE), nav.currentDestination!!.route)
        assertEquals(1800000000000L, nav.previousBackStackEntry!!.savedStateHandle.get<Long>("time"))
    }
}
