/*
 * A fake Apollo client records every request body in sent and always answers with a successful
 * gift receipt. The test feeds the view model a loaded check result of the receive type, waits for
 * an effect, and then checks both the single request and that effect.
 */
package evvidor

import app.testing.fakeGraphql
import app.testing.idleUntil
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.flow.MessageHandler
import app.order.model.OrderViewType
import app.repo.GraphqlRequests
import app.scan.ScanRepository
import com.lorrara.android.data.model.EvviDorBizData
import com.lorrara.android.data.model.EvviDorViewData
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A gift link whose check says "receive" claims the takeaway order and then opens its detail.
@RunWith(RobolectricTestRunner::class)
class ReceiveEvviDorViewModelTest {

    @Test
    fun receivableGiftIsClaimedThenItsOrderOpens() {
        val sent = ArrayList<String>()
        val apollo = fakeGraphql(sent) { """{"data":{"takeawayReceiveGiftUserOrderV1":{"success":true}}}""" }
        val context = RuntimeEnvironment.getApplication()
        val viewModel = ReceiveEvviDorViewModel(SavedStateHandle(mapOf("url" to "https://gift.example/g1")),
            GraphqlRequests(apollo, 0), ScanRepository(apollo, apollo), AuthManager(SessionManager(context), context))
        val effects = ArrayList<Any>()
        // The collector is started before anything is emitted, so no effect is missed. It runs in
        // viewModelScope, like the emission below.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }

        viewModel.viewModelScope.launch {
            // The view type is sent as the ordinal of ReceiveOrderView. "N9" is the order number
            // that both the claim request and the detail effect must carry.
            MessageHandler(viewModel, 1).emit(LoadedResultState(EvviDorViewData(OrderViewType.ReceiveOrderView.ordinal, null, EvviDorBizData("N9"))))
        }
        idleUntil { effects.isNotEmpty() }

        // single() fails when there are no requests or more than one. The assertion message prints
        // every recorded body.
        assertTrue(sent.toString(), sent.single().contains(""""operationName":"TakeawayReceiveGiftUserOrderV1"""") && sent.single().contains(""""input":"N9""""))
        assertEquals(listOf(Go2OrderDetailEffect("N9", null)), effects)
    }
}
