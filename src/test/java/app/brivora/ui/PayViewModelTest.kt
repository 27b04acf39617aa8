/*
 * A fake client answers every request with two payment ways; PayViewModel loads them on reload,
 * and the test waits until paymentWayList is a LoadedResultState. resultData unwraps that state
 * into the list that is handed to MealPlanActionFunction. Invoking that function navigates on the
 * login-graph host. DeductionOrderViewModel is then built from that host's current page state, and
 * its paymentWays keep the name and availability of each way.
 */
package app.brivora.ui

import app.aftersales.MealPlanActionFunction
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.auth4.resultData
import app.dialog.DeductionOrderViewModel
import app.navigation3.currentPageState
import app.navigation3.loginGraphHost
import app.testing.fakeGraphql
import app.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The pay tab loads the user's payment ways (PaymentMethodsUIV1); its payment-way row opens the deduction
// order sheet (sheet/deductionOrder) with those ways.
@RunWith(RobolectricTestRunner::class)
class PayViewModelTest {

    @Test
    fun paymentWaysLoadAndTheirRowOpensTheDeductionOrderSheet() {
        val apollo = fakeGraphql { """{"data":{"paymentMethodsUIV1":[{"iconType":"Balance","isAvailable":true,"name":"Wallet","subTitle":"12.00"},""" +
            """{"iconType":"Subsidy","isAvailable":false,"name":"Lunch subsidy","subTitle":""}]}}""" }
        // A SessionManager built for this test, not the shared getInstance one.
        val page = PayViewModel(SessionManager(RuntimeEnvironment.getApplication()), apollo)
        page.reload()
        idleUntil(1000) { page.uiState.value.paymentWayList is LoadedResultState }
        // The unwrapped list is passed on as it is, without a cast to a concrete item type.
        val ways = resultData(page.uiState.value.paymentWayList) as List<*>

        val navigator = loginGraphHost()
        MealPlanActionFunction(navigator, ways, 2).invoke()
        val sheet = DeductionOrderViewModel(navigator.currentPageState()).paymentWays
        // Order is kept, and isAvailable comes through as enabled: Wallet true, Lunch subsidy
        // false.
        assertEquals(listOf("Wallet" to true, "Lunch subsidy" to false), sheet.map { it.name to it.enabled })
    }
}
