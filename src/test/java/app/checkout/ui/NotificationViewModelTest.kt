/*
 * Runs NotificationViewModel and NotificationPagingSource through NotificationRepository against a
 * GraphQL client that records each request. For deletes, each outcome shows up as an effect
 * collected from the view model. For the list, a single load is checked for its request and its
 * next key.
 */
package app.checkout.ui

import app.testing.fakeGraphql
import app.testing.idleUntil
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The list asks for a page after the cursor, a short page being the last. Deleting a notification sends its id; once
// deleted the list reloads, and a refusal shows the server's message.
@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {

    @Test
    fun deleteReloadsTheListOrShowsTheRefusal() {
        val sent = ArrayList<String>()
        // Answers are used in order: the first delete succeeds, and the second gets a GraphQL
        // error.
        val answers = ArrayDeque(listOf("""{"data":{"deleteNotificationV1":{"success":true}}}""", """{"errors":[{"message":"Already deleted"}],"data":null}"""))
        val apollo = fakeGraphql(sent) { answers.removeFirst() }
        val viewModel = NotificationViewModel(NotificationRepository(apollo))
        val effects = ArrayList<Any>()
        // Collects effects in the view model's own scope, so they are gathered while the events
        // run.
        viewModel.viewModelScope.launch { viewModel.effect.collect { effects += it } }
        // Waits until the given number of effects has arrived.
        fun await(count: Int) = idleUntil { effects.size >= count }

        viewModel.sendEvent(DeleteEvent("n1"))
        // Each delete waits for its effect, so the answers line up with n1 and n2.
        await(1)
        viewModel.sendEvent(DeleteEvent("n2"))
        await(2)
        assertTrue(sent[0], sent[0].contains(""""operationName":"DeleteNotificationV1"""") && sent[0].contains(""""input":{"id":"n1"}"""))
        // A success gives ConfirmEvent.instance, and an error gives a toast with the server's
        // message.
        assertEquals(listOf(ConfirmEvent.instance, ToastEffect("Already deleted")), effects)
    }

    @Test
    fun listAsksForThePageAfterTheCursorAndAShortPageIsTheLast() {
        val sent = ArrayList<String>()
        val apollo = fakeGraphql(sent) {
            """{"data":{"notificationListV1":[{"actionType":"Unknown","content":"Holiday menu this week","createTime":"1765762200000",""" +
                """"extra":{"orderAftersaleInfo":null,"orderInfo":null},"id":"n2","isRead":false,"startTime":"","subTitle":"","title":"Holiday menu","type":"Platform"}]}}"""
        }
        // Refresh with key "n1" and load size 50, so the cursor and page size come from these
        // parameters.
        val page = runBlocking { NotificationPagingSource(NotificationRepository(apollo)).load(PagingSource.LoadParams.Refresh("n1", 50, false)) }
            as PagingSource.LoadResult.Page<String, app.order3.NotificationListV1>
        assertEquals(listOf("Holiday menu"), page.data.map { it.title })
        // One item is fewer than the 50 asked for, so there is no next key.
        assertNull(page.nextKey)
        assertTrue(sent.single(), """"page":{"offsetId":"n1","pageSize":50}""" in sent.single())
    }
}
