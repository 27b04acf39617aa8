package app.checkout.ui

import app.testing.fakeGraphql
import app.testing.idleUntil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Deleting a notification sends its id; once deleted the list reloads, and a refusal shows the server's message.
@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {

    @Test
    fun deleteReloadsTheListOrShowsTheRefusal() {
        val sent = ArrayList<String>()
        val answers = ArrayDeque(listOf("""{"data":{"deleteNotificationV1":{"success":true}}}""", """{"errors":[{"message":"Already deleted"}],"data":null}"""))
        val apollo = fakeGraphql(sent) { answers.removeFirst() }
        val viewModel = NotificationViewModel(NotificationRepository(apollo))
        val effects = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.effect.collect { effects += it } }
        fun await(count: Int) = idleUntil { effects.size >= count }

        viewModel.sendEvent(DeleteEvent("n1"))
        await(1)
        viewModel.sendEvent(DeleteEvent("n2"))
        await(2)
        assertTrue(sent[0], sent[0].contains(""""operationName":"DeleteNotificationV1"""") && sent[0].contains(""""input":{"id":"n1"}"""))
        assertEquals(listOf(ConfirmEvent.instance, ToastEffect("Already deleted")), effects)
    }
}
