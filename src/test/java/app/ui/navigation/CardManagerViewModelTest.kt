/*
 * Checks that changing a card's status sends an UpdateCard mutation with the card's id, type and
 * new status. The card in the list changes only when the reply's success is true. On false, the
 * card keeps its status and the view model emits a toast effect. The fake GraphQL server answers
 * UpdateCard from a queue and any other operation with an error.
 */
package app.ui.navigation

import app.testing.fakeGraphql
import app.testing.idleUntil
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.checkout.ui.NotificationRepository
import app.order.model.Card
import app.request.CardLayout
import app.request.CardStatus
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Closing a meal card sends its id, type and new status; the list shows the card closed only once the server agrees,
// else it tells that the card could not be updated.
@RunWith(RobolectricTestRunner::class)
class CardManagerViewModelTest {

    @Test
    fun cardStatusChangesOnlyWhenTheServerAgrees() {
        val sent = ArrayList<String>()
        // Consumed one per UpdateCard request: the first succeeds, the second is refused.
        val answers = ArrayDeque(listOf(true, false))
        // Only UpdateCard bodies are kept, so sent holds exactly the mutations the view model
        // made.
        val apollo = fakeGraphql { body ->
            if ("UpdateCard" in body) { sent += body; """{"data":{"updateCard":{"__typename":"Response","success":${answers.removeFirst()}}}}""" }
                else """{"errors":[{"message":"not here"}]}"""
        }
        val page = CardManagerViewModel(SavedStateHandle(), NotificationRepository(apollo))
        val effects = ArrayList<Any>()
        // Collected on viewModelScope before any change, so the toast is caught when the main
        // looper runs.
        page.viewModelScope.launch { page.effects.collect { effects += it } }
        val cards = mutableStateListOf(
            Card("C1", "in1", "out1", CardStatus.CARD_STATUS_OPENED, null, null, CardLayout.CARD_INFO_LAYOUT_HORIZONTAL, "MEAL"),
            Card("C2", "in2", "out2", CardStatus.CARD_STATUS_OPENED, null, null, CardLayout.CARD_INFO_LAYOUT_HORIZONTAL, "MEAL"))
        // The default 300 rounds is 3,000 ms, under the one-minute floor, so each wait is bounded
        // at 60 s.
        fun await(done: () -> Boolean) = idleUntil(done = done)

        // Index 1 is C2; false asks for the card to be closed.
        page.changeCardStatus(cards, 1, false)
        await { cards[1].status == CardStatus.CARD_STATUS_CLOSED }
        assertEquals(CardStatus.CARD_STATUS_CLOSED, cards[1].status)
        assertTrue(sent.single(), sent.single().contains(""""input":{"cardId":"C2","cardType":"MEAL","status":"CARD_STATUS_CLOSED"}"""))

        // The queue's second answer is false, so C1 must stay opened and only the toast appears.
        page.changeCardStatus(cards, 0, false)
        await { CardManagerToast("The card could not be updated") in effects }
        assertEquals(CardStatus.CARD_STATUS_OPENED, cards[0].status)
        assertTrue(effects.toString(), CardManagerToast("The card could not be updated") in effects)
    }
}
