/*
 * One test checks that the debt-order load depends on the login state. A fake client counts its
 * calls and always returns two orders. While logged out, a Load leaves the state empty and makes
 * no call. After login through the shared SessionManager, a Load produces LoadedResultState(2).
 */
package sollavia

import app.testing.fakeGraphql
import app.testing.idleWhile
import app.testing.idleUntil
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.order.ApolloClientHolder
import app.order.model.AccountInfo
import app.order.model.LogType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

// The debt mask counts the user's unpaid orders, and asks only while a user is logged in.
@RunWith(RobolectricTestRunner::class)
class SollaViaViewModelTest {

    /**
     * Builds one debt order's JSON, with only the order number varying. For example, order(2)
     * gives "d2".
     */
    private fun order(no: Int) = """{"displayName":"Lunch","displayType":"Ash","orderNo":"d$no","orderTime":"t","orderType":"Takeaway",""" +
        """"priceText":"12.00","productInfos":[],"productTotalCountText":null,"status":{"color":{"type":"BgBase","value":"#f00"},"text":"Unpaid"},""" +
        """"targetTime":"","timeText":""}"""

    @Test
    fun unpaidOrdersAreCountedOnlyWhenLoggedIn() {
        var calls = 0
        val apollo = fakeGraphql { calls++; """{"data":{"userDebtOrderUIListV1":[${order(1)},${order(2)}]}}""" }
        val context = RuntimeEnvironment.getApplication()
        // getInstance returns a session that other code can also reach, which is why the test ends
        // by logging out in the finally block.
        val session = SessionManager.getInstance(context)
        val viewModel = SollaViaViewModel(ApolloClientHolder(apollo, 0), AuthManager(session, context))
        // Logged out, the load is dropped as it is handled: nothing is asked.
        viewModel.sendEvent(SollaViaOrderEvent.Load)
        ShadowLooper.idleMainLooper()
        // Comparing pairs checks the call count and the state in one assertion, with the same
        // pattern used for the logged-in case below.
        assertEquals(0 to EmptyResultState, calls to (viewModel.uiState.value as SollaViaOrderState).uiState)

        idleWhile { session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null)); session.update("login") }
        try {
            viewModel.sendEvent(SollaViaOrderEvent.Load)
            idleUntil { (viewModel.uiState.value as SollaViaOrderState).uiState is LoadedResultState }
            // One call: the logged-out load asked nothing.
            assertEquals(1 to LoadedResultState(2), calls to (viewModel.uiState.value as SollaViaOrderState).uiState)
        } finally {
            // The block runs whether or not the assertion fails, so the logged-in session is
            // always undone after this test.
            idleWhile { session.awaitLogout(); session.update("logout") }
        }
    }
}
