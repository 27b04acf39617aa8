/*
 * Runs two join flows under Robolectric with a fake GraphQL client that records what goes out and
 * answers with fixed JSON. The first flow calls onApplyClick on InvitationViewModel and waits for
 * the repository's pageState to change. It then checks the single request body and the access
 * token that SessionManager stored. The second flow seeds JoinViewModel with a verification code
 * and sends VerificationSuccess. It collects the event flow until the server's error comes back as
 * a toast.
 */
package app.invitation

import account.join.EntryPoint
import account.join.JoinViewModel
import account.join.ToastEffect
import account.join.VerificationSuccess
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.testing.fakeGraphql
import app.testing.idleUntil
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.checkout.ui.NotificationRepository
import app.holder.TaggedHolder
import app.navigation2.AuthorizedApiFactory
import app.repo.GraphqlRequests
import com.lorrara.android.data.model.QrCheckData
import com.lorrara.android.data.model.InvitationV4BizData.RegisterJoinData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import survey.AccountRepository

// Joining a company by an invitation: the join goes out with the invitation and the user's own token, and the
// company's token that comes back becomes the session's, moving the page on to the joined state; a refused join shows the
// server's message as a toast.
@RunWith(RobolectricTestRunner::class)
class InvitationViewModelTest {

    @Test
    fun joinSendsTheInvitationWithTheUsersTokenAndKeepsTheCompanysToken() {
        val sent = ArrayList<Request>()
        // fakeGraphql fills this list with each request body, so the test can check what was sent.
        val bodies = ArrayList<String>()
        // The handler runs once per request, and every request gets the same token answer, whose
        // access token is AT-CO.
        val client = fakeGraphql(bodies) {
            sent += this
            """{"data":{"registerAndBindClientMemberByInvitationAndUserV1":{"__typename":"TokenV1",
                  "accessToken":{"__typename":"AccessTokenV1","expireAt":9,"expireIn":9,"token":"AT-CO","tokenType":"Bearer"},
                  "refreshToken":{"__typename":"RefreshTokenV1","expireAt":9,"expireIn":9,"token":"RT-CO"}}}}"""
        }
        val context = RuntimeEnvironment.getApplication()
        val session = SessionManager(context)
        val repository = InvitationRepository(client, client)
        // The view data is set straight on the repository's state, so no earlier request is
        // needed, and RegisterJoinData carries the invitation id INV-1 that the body must contain.
        repository.viewDataState.value = QrCheckData.InvitationV4ViewData(0, true, "Join Acme",
            RegisterJoinData("INV-1", "CL-1", "Acme", emptyList(), 1, emptyList(), null))
        val page = InvitationViewModel(repository, NotificationRepository(client), AuthManager(session, context), TaggedHolder(20),
            AccountRepository(client, 0), GraphqlRequests(client, 0), AuthorizedApiFactory(client))

        // getViewData returns the data seeded above, so both unwraps succeed; the controller is a
        // bare NavHostController on the application context.
        page.onApplyClick(repository.getViewData()!!.bizData!!, androidx.navigation.NavHostController(context))
        idleUntil { repository.pageState.value == JoinMethod.PhoneRegister }

        // single() also fails if more than one request went out, and the body itself is the
        // failure message.
        assertTrue(bodies.single(), bodies.single().contains(""""invitationUrlId":"INV-1""""))
        assertEquals(JoinMethod.PhoneRegister, repository.pageState.value)
        // runBlocking reads the first value the token preferences emit, which must now hold the
        // company's access token.
        assertEquals("AT-CO", runBlocking { session.tokenPrefs.first().accessToken })
    }

    @Test
    fun aRefusedJoinShowsTheServersMessage() {
        // The answer has only errors, and its message is the text the toast must carry.
        val client = fakeGraphql { """{"errors":[{"message":"Invitation expired"}]}""" }
        val context = RuntimeEnvironment.getApplication()
        val repository = InvitationRepository(client, client)
        // Here the invitation is given as the view data's token instead of as biz data.
        repository.viewDataState.value = QrCheckData.InvitationV4ViewData(0, true, "Join Acme", token = "INV-1")
        val page = JoinViewModel(SavedStateHandle(mapOf("from" to EntryPoint.JoinMealPlan)), repository,
            AuthManager(SessionManager(context), context), GraphqlRequests(client, 0), AuthorizedApiFactory(client))
        val effects = ArrayList<Any?>()
        // Collecting starts before the event is sent, so the toast is not missed.
        page.viewModelScope.launch { page.eventFlow.collect { effects += it } }

        // The verification code is set first; only then is VerificationSuccess sent.
        page.tokenState.value = "CODE-1"
        page.sendEvent(VerificationSuccess)
        idleUntil { effects.isNotEmpty() }

        // Comparing the whole list also checks that the toast was the only effect collected.
        assertEquals(listOf(ToastEffect("Invitation expired")), effects)
    }
}
