/*
 * Drives the code page's view model with a fake GraphQL client in two flows. In the first, the
 * saved handle holds a phone, and a verify event changes the bound phone while keeping the stored
 * session. In the second, the handle holds a login type and target, and entering the code logs in.
 * The account is then read with the token the login returned, checked through the Authorization
 * header the fake records.
 */
package app.auth3

import app.testing.fakeGraphql
import app.testing.idleWhile
import app.testing.idleUntil
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.holder.TaggedHolder
import app.invitation.InvitationRepository
import app.navigation2.AuthorizedApiFactory
import app.repo.GraphqlRequests
import app.settings.AccountAction
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import survey.AccountRepository

// Changing the bound phone: the typed code goes with the new phone, and once changed the page carries on with the session.
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @Test
    fun codeChangesThePhoneAndContinuesWithTheSession() {
        val sent = ArrayList<String>()
        // Every request gets the same success answer to changePhone.
        val apollo = fakeGraphql(sent) { """{"data":{"changePhone":{"success":true}}}""" }
        val context = RuntimeEnvironment.getApplication()
        val session = SessionManager.getInstance(context)
        // Stored before the view model is built, so a session exists for the page to carry on
        // with.
        val token = OAuthToken("abc", "Bearer", "r1", 0, false, false)
        idleWhile { session.saveToken(token) }
        // A "phone" entry in the handle selects the change-phone flow.
        val viewModel = HomeViewModel(SavedStateHandle(mapOf("phone" to "13900000000")), AuthRepository(apollo, apollo),
            AuthManager(session, context), GraphqlRequests(apollo, 0), AccountRepository(apollo, 0), TaggedHolder(20),
            InvitationRepository(apollo, apollo), AuthorizedApiFactory(apollo))
        val effects = ArrayList<Any>()
        // The collector starts before the event is sent, so the success effect is recorded.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }

        viewModel.handleEvent(VerifyCodeEvent("123456"))
        idleUntil { effects.any { it is LoginSuccessEffect } }
        // Runs the main looper until awaitLogout returns, before the request and effect are
        // checked.
        idleWhile { session.awaitLogout() }

        assertTrue(sent.toString(), sent.single().contains(""""input":{"phone":"13900000000","verifyCode":"123456"}"""))
        // The success effect carries the token stored before the change, not a new one.
        assertEquals("abc", effects.filterIsInstance<LoginSuccessEffect>().single().token.accessToken)
    }

    /** SMS-code login: the code page's sixth digit registers-and-logs-in with the phone, then reads the account with the new token. */
    @Test
    fun theLoginCodeLogsInWithThePhoneAndReadsTheAccountWithTheNewToken() {
        val sent = ArrayList<String>()
        // The fake passes each request body and exposes its headers, so every entry in sent
        // records the body with the Authorization value it went with.
        val apollo = fakeGraphql { body ->
            sent += body + " auth=" + header("Authorization")
            // Only the register-and-login mutation gets a token pair, with the access token "tok"
            // of type Bearer; every other request gets null data.
            if (body.contains("RegisterFourDotZeroUserWithLoginV1")) """{"data":{"registerFourDotZeroUserWithLoginV1":{""" +
                """"accessToken":{"expireAt":"1","expireIn":"7200","token":"tok","tokenType":"Bearer"},"refreshToken":{"expireAt":"2","expireIn":"9","token":"ref"}}}}"""
                else """{"data":null}"""
        }
        val context = RuntimeEnvironment.getApplication()
        // The login type with a target phone selects the SMS-code login flow.
        val state = SavedStateHandle(mapOf("sms_type" to AccountAction.MOBILE_LOGIN, "target_phone_or_email" to "13800000000"))
        val viewModel = HomeViewModel(state, AuthRepository(apollo, apollo), AuthManager(SessionManager.getInstance(context), context),
            GraphqlRequests(apollo, 0), AccountRepository(apollo, 0), TaggedHolder(20), InvitationRepository(apollo, apollo), AuthorizedApiFactory(apollo))

        // The whole six-digit code is typed into the code field; no separate verify event is sent.
        viewModel.onInput("123456", viewModel.code)
        // Waits for both the login request and the account read that follows it.
        idleUntil { sent.size >= 2 }

        assertTrue(sent.toString(), sent[0].contains(""""input":{"phone":"13800000000","verifyCode":"123456"}"""))
        // The second request is the account read, sent with the token type and the token from the
        // login answer.
        assertTrue(sent.toString(), sent[1].contains("AccountInfo") && sent[1].contains("auth=Bearer tok"))
    }
}
