/*
 * Builds HomeViewModel on one fake GraphQL client whose reply is chosen per test from each request
 * body, renders renderEmailBindScreen in a Robolectric activity, and enters the code. Each test
 * then waits on what it checks: the shared session's loginStage flow, or the texts under the
 * page's content root. The view model's AuthManager is built on the same SessionManager the tests
 * read, so stage changes it makes are visible here. The @After step waits for logout and sets the
 * stage back to logout.
 */
package app.auth3

import androidx.activity.ComponentActivity
import app.testing.idleWhile
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.holder.TaggedHolder
import app.invitation.InvitationRepository
import app.navigation2.AuthorizedApiFactory
import app.repo.GraphqlRequests
import app.settings.AccountAction
import app.testing.contentRoot
import app.testing.fakeGraphql
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import survey.AccountRepository

// Registering on the code page: the sixth digit registers with the phone, the account is read with the new
// token and saved, and the page ends the sign-in (the login stage the root host starts the home graph on); a refused
// code shows the server's message on the page.
@RunWith(RobolectricTestRunner::class)
class RegisterCodePageTest {
    /**
     * Runs before each test, so it comes ahead of the setContent call in openCodePage.
     */
    @Before
    fun composeAfresh() = resetComposeDispatcher()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The view model's AuthManager and the assertions both use this session, so the stage the page
     * sets is the one the tests read.
     */
    private val session = SessionManager.getInstance(context)

    /**
     * answer maps each request body to the JSON returned for it; the activity is returned so a
     * test can read the rendered texts.
     */
    private fun openCodePage(answer: (String) -> String): Pair<ComponentActivity, HomeViewModel> {
        val apollo = fakeGraphql { body -> answer(body) }
        // The saved state gives the view model the MOBILE_REGISTER action and the phone number;
        // the replies below are matched by operation name, not by these values.
        val state = SavedStateHandle(mapOf("sms_type" to AccountAction.MOBILE_REGISTER, "target_phone_or_email" to "13800000000"))
        // Every repository gets the same fake client, so each request, whichever repository sends
        // it, reaches answer.
        val viewModel = HomeViewModel(state, AuthRepository(apollo, apollo), AuthManager(session, context), GraphqlRequests(apollo, 0),
            AccountRepository(apollo, 0), TaggedHolder(20), InvitationRepository(apollo, apollo), AuthorizedApiFactory(apollo))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { renderEmailBindScreen(rememberNavController(), viewModel) }
        // Lets the first composition run before the code is typed in.
        ShadowLooper.idleMainLooper()
        // All six digits go in with one call on the code field.
        viewModel.onInput("123456", viewModel.code)
        return activity to viewModel
    }

    /**
     * Waits for the session's logout, then sets its stage to logout so the next test starts from a
     * logged-out session.
     */
    @After
    fun logOut() = idleWhile { session.awaitLogout(); session.update("logout") }

    @Test
    fun theCodeRegistersAndTheSignInEndsOnTheHomeGraph() {
        // The register mutation gets an access and a refresh token; every other request, such as
        // the account read with the new token, gets a normal user with the same phone.
        openCodePage { body ->
            if (body.contains("RegisterFourDotZeroUserWithLoginV1")) """{"data":{"registerFourDotZeroUserWithLoginV1":{""" +
                """"accessToken":{"expireAt":"1","expireIn":"7200","token":"tok","tokenType":"Bearer"},"refreshToken":{"expireAt":"2","expireIn":"9","token":"ref"}}}}"""
            else """{"data":{"accountInfo":{"accountValidation":{"clientMember":null,"user":null},"clientMemberInfo":null,"legacyUserInfo":null,""" +
                """"userInfo":{"avatar":"","countryCode":86,"deleteTime":null,"id":"U1","name":"Li","permanentUnregisterTime":null,"phone":"13800000000","state":"USER_STATE_NORMAL"}}}}"""
        }
        // loginStage is a flow, and first() reads its current value; the assertion after the wait
        // repeats the check so the test fails with the actual stage if it never turns.
        idleUntil { runBlocking { session.loginStage.first() } == "login" }
        assertEquals("login", runBlocking { session.loginStage.first() })
    }

    @Test
    fun aRefusedCodeShowsTheServersMessage() {
        // Every request gets a GraphQL errors array with null data.
        val (activity, _) = openCodePage { """{"errors":[{"message":"Wrong code"}],"data":null}""" }
        idleUntil { "Wrong code" in texts(contentRoot(activity)) }
        // The full text list is the failure message, to show what was rendered instead.
        assertTrue(texts(contentRoot(activity)).toString(), "Wrong code" in texts(contentRoot(activity)))
        // A refused code leaves the stage at logout: nothing was saved for the session.
        assertEquals("logout", runBlocking { session.loginStage.first() })
    }
}
