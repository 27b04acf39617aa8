/*
 * Drives the account pages end to end against a StandIn server, through view models built by the
 * app's own DI components with the navigation arguments each page would receive. A test points the
 * app's proxy at the server and usually signs a user in with tokens the server issued. It then
 * starts collecting the page's effects, fires page actions and polls with idleUntil until the
 * expected effect or server change appears. Results are checked in the server's state rows and in
 * the session's stored account, token and login stage. Codes the server sends are read from its
 * printed STANDIN CODE lines, so tests that need one route System.out into a buffer and restore it
 * in finally.
 */
package app.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.AccountOperateToast
import app.account2.BackEvent
import app.account2.LoadEvent
import app.auth3.ChangePhoneSuccessEffect
import app.auth3.GoGo
import app.auth3.GoModifyPasswordByClientMemberId
import app.auth3.HomeViewModel
import app.auth3.InitPasswordEffect
import app.auth3.ToastEffect
import app.auth3.VerifyCodeEvent
import app.auth3.navigateToLoginCode
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.auth5.BindPresenter
import app.auth5.PresenterActionFunction
import app.cart.detail.reportPasswordState
import app.checkout.lambda.LambdaDispatcher
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.errors.BaseViewModel
import app.invitation.BizType
import app.invitation.InvitationViewModel
import app.modifypassword.ModifyPasswordEffectHandler
import app.modifypassword.PasswordViewModel
import app.navigation3.currentPageState
import app.navigation3.loginGraphHost
import app.order.model.AccountInfo
import app.order.model.LogType
import app.order.model.UserAccount2
import app.request.UserState
import app.login.SendEmailCodeSuccessEffect
import app.settings.AccountAction
import app.settings.LoginFlow
import app.testing.idleUntil
import app.testing.idleWhile
import app.ui.contract.ForgetPasswordEffect
import app.ui.contract.ForgetPasswordViewModel
import app.ui4.MessageState
import app.ui4.saveProxy
import app.union.NameChanged
import app.union.UnionEvent
import app.union.UnionViewModel
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.data.model.QrCheckData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Row
import standin.StandIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/**
 * The account pages against the server stand-in, each through the view model the app's DI builds for its page, reached as
 * the app reaches its servers (the developer page's proxy): the take-food name and the phone, the company account's unbind, the forgotten password,
 * joining a company by invitation (a new user setting the member's password first) and logging out. Each result is read from the server's state.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStandInTest {
    /**
     * The Robolectric application shared by the session, AuthManager, the DI module and saveProxy.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so each test has its own StandIn built
     * from the seed file and key store. It listens only once start() is called, and the value
     * start() returns is used as the port in the proxy address.
     */
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    /**
     * The session that every test reads or writes: signIn saves its token and stage, storeAccount
     * saves its account, and the logout assertions read its login stage and token.
     */
    private val session = SessionManager.getInstance(app)

    /**
     * Logging out comes before shutdown because logging out reaches the server: the logout test
     * shows the server no longer knows the token afterwards. A null proxy is then saved before the
     * server goes away.
     */
    @After fun stop() {
        idleWhile { AuthManager(session, app).logout() }
        saveProxy(app, null)
        server.shutdown()
    }

    /** The server's [user] signed in on the app: its new token in the session, the stage logged in. */
    private fun signIn(user: Row): String {
        // signIn starts the server and points the app at it; the forgotten-password tests need no
        // session and do these two steps themselves.
        saveProxy(app, "localhost:${server.start()}")
        // From here the server accepts these tokens for user; their accessToken and refreshToken
        // entries are copied into the saved OAuthToken.
        val token = server.state.issueTokens(user)
        idleWhile {
            session.saveToken(OAuthToken(token["accessToken"] as String, "Bearer", token["refreshToken"] as String, 7200, false, false))
            AuthManager(session, app).saveLoginStage("login")
        }
        // The logout test hands this "Bearer <access token>" form to server.state.userOfToken.
        return "Bearer ${token["accessToken"]}"
    }

    /**
     * Each call builds its own ApplicationComponent, with handle as the activity-retained
     * SavedStateHandle that carries the page's navigation arguments. index selects the view model
     * SwitchingProvider returns, so T must be the type that index provides, or the caller's
     * assignment fails with a cast error.
     */
    private fun <T : ViewModel> viewModel(index: Int, handle: SavedStateHandle = SavedStateHandle()): T {
        val component = ApplicationComponent(AppModule(app))
        return SwitchingProvider<T>(component, ActivityRetainedComponentImpl(component, handle), index).get()
    }

    /**
     * Collection starts in the view model's own scope and appends each effect as it arrives. Tests
     * therefore create this list before firing any page action, and poll it with idleUntil instead
     * of reading it at once.
     */
    private fun effects(viewModel: BaseViewModel<*, *, *>) = ArrayList<Any?>().also { list ->
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { list += it } }
    }

    /**
     * The server's user row with phone 13800000001; the !! fails the test if it is missing. The
     * row is read live: the phone test reads one fetched row before and after the change and sees
     * the new phone.
     */
    private fun alice() = server.state.user("phone", "13800000001")!!

    /** The stored account of a signed-in user, as My account reads it. */
    private fun storeAccount(name: String, phone: String) = runBlocking {
        // Stores the account as logged in with the given name and phone, so storedUser can show
        // whether the page later rewrote them.
        session.saveAccountInfo(AccountInfo(LogType.LOG_IN, UserAccount2().apply { userTakeFoodName = name; userPhone = phone; state = UserState.UNKNOWN__ }, null))
    }

    /**
     * Null when no account is stored. The phone test polls it because the stored account changes
     * only after the page's success effect.
     */
    private fun storedUser() = runBlocking { session.accountInfoFlow.first() }?.user

    @Test
    fun theTakeFoodNameIsKeptOnTheServerAndAnEmptyOneRefused() {
        signIn(alice())
        storeAccount("Alice Chen", "13800000001")
        val page = viewModel<UnionViewModel>(96, SavedStateHandle(mapOf("isClientMember" to false)))
        val effects = effects(page)
        // A name made only of spaces counts as empty and is refused by the server.
        page.handleEvent(NameChanged("   "))
        idleUntil(1500) { effects.isNotEmpty() }
        // The page shows the server's own message.
        assertEquals(UnionEvent.Failed("Please enter a name"), effects.removeAt(0))
        // removeAt(0) took the refusal out, so single() below sees only what this second change
        // produces and fails on any extra effect.
        page.handleEvent(NameChanged(" Ally "))
        idleUntil(1500) { effects.isNotEmpty() }
        assertEquals(UnionEvent.Saved, effects.single())
        // The spaces around " Ally " are gone both in the server's user row and, below, in the
        // account stored on the device.
        assertEquals("Ally", alice()["name"])
        assertEquals("Ally", storedUser()?.userTakeFoodName)
    }

    @Test
    fun theNewPhoneIsTheUsersOnceTheCodeSentToItIsTyped() {
        val alice = alice()
        signIn(alice)
        storeAccount("Alice Chen", "13800000001")
        val printed = ByteArrayOutputStream()
        val stdout = System.out
        // The server prints each code it sends as "STANDIN CODE <target> <code>". Autoflush puts
        // each printed line into the buffer at once, so the polling below can see it.
        System.setOut(PrintStream(printed, true))
        try {
            // The code page's route, as the phone page opens it for the user's phone change: the new phone is the code's target.
            val page = viewModel<HomeViewModel>(77, SavedStateHandle(mapOf("sms_type" to AccountAction.MOBILE_U_CHANGE,
                "target_phone_or_email" to "13900000001")))
            val effects = effects(page)
            // resendCode asks for a code to the page's target_phone_or_email argument, the new
            // phone.
            page.resendCode()
            // The space after the phone keeps a longer number that starts with these digits from
            // matching.
            idleUntil(1500) { "STANDIN CODE 13900000001 " in printed.toString() }
            // Group 1 is the digit run after the phone; the !! fails the test if no such line was
            // printed.
            val code = Regex("STANDIN CODE 13900000001 (\\d+)").find(printed.toString())!!.groupValues[1]
            // Picks a code sure to differ from the real one: "000000", or "000001" when the sent
            // code is itself "000000".
            page.handleEvent(VerifyCodeEvent(if (code == "000000") "000001" else "000000"))
            // The refusal arrives as a ToastEffect and leaves the server's phone unchanged, as the
            // next assertion checks.
            idleUntil(1500) { effects.any { it is ToastEffect } }
            assertEquals("13800000001", alice["phone"])
            page.handleEvent(VerifyCodeEvent(code))
            // The right code makes the server move the user to the new phone and makes the page
            // emit ChangePhoneSuccessEffect.
            idleUntil(1500) { effects.any { it is ChangePhoneSuccessEffect } }
        } finally {
            // System.out is restored even when a wait or the regex fails, so later output is not
            // swallowed into the buffer.
            System.setOut(stdout)
        }
        assertEquals("13900000001", alice["phone"])
        // The stored account is updated after the success effect, so it is polled before it is
        // asserted.
        idleUntil(500) { storedUser()?.userPhone == "13900000001" }
        assertEquals("13900000001", storedUser()?.userPhone)
    }

    @Test
    fun theCompanyAccountIsUnboundFromThePhoneAndAnUnboundPhoneIsRefused() {
        signIn(alice())
        // Looked up afresh on each call: client-1's members list, and in it the row with id
        // member-1. first() throws if that member is missing.
        val member = { (server.state.row("clients", "client-1")!!["members"] as List<*>).map { it as Row }.first { it["id"] == "member-1" } }
        // The bound phone page, as the company account page opens it: unbind, then the account is read again.
        val page = viewModel<app.account2.AccountViewModel>(1, SavedStateHandle(mapOf("isClientMember" to true, "phone" to "13800000001")))
        val effects = effects(page)
        page.handleEvent(LoadEvent)
        // Waiting for BackEvent, then finding no userId left on member-1, shows the unbind reached
        // the server.
        idleUntil(3000) { BackEvent in effects }
        assertNull(member()["userId"])
        // The phone is no longer bound, so the same event now fails, and the page shows the
        // server's refusal as an AccountOperateToast.
        page.handleEvent(LoadEvent)
        idleUntil(1500) { effects.any { it is AccountOperateToast } }
        // effects.toString() is the failure message, so a failed check prints every effect
        // received.
        assertTrue(effects.toString(), "No company account is bound" in effects.last().toString())
    }

    @Test
    fun aForgottenPasswordIsSetWithTheSafeCodeOfTheCheckedEmailCode() {
        // No user is signed in; the page works only from the email and safe code in its arguments.
        saveProxy(app, "localhost:${server.start()}")
        // The server's safeCodes map now holds safe-1 for alice's email, so the safe code the page
        // sends is accepted for that address.
        server.state.safeCodes["safe-1"] = "alice@company.example"
        val page = viewModel<ForgetPasswordViewModel>(35, SavedStateHandle(mapOf("scene" to LoginFlow.FORGET_PASSWORD,
            "email" to "alice@company.example", "safe_code" to "safe-1", "passwordComplexityDisplay" to "At least 8 characters")))
        val effects = effects(page)
        page.resetPassword("Alice-2027", "Alice-2027")
        // The wait needs both the new password in the server's row and the page's
        // NavigateBackEffect.
        idleUntil(1500) { alice()["password"] == "Alice-2027" && ForgetPasswordEffect.NavigateBackEffect in effects }
        assertEquals("Alice-2027", alice()["password"])
        assertTrue(effects.toString(), ForgetPasswordEffect.NavigateBackEffect in effects)
    }

    @Test
    fun aForgottenPasswordWithAnExpiredSafeCodeShowsTheServersMessageAndStays() {
        saveProxy(app, "localhost:${server.start()}")
        // safe-spent is not put into safeCodes here, and the server answers with a message
        // containing "expired".
        val page = viewModel<ForgetPasswordViewModel>(35, SavedStateHandle(mapOf("scene" to LoginFlow.FORGET_PASSWORD,
            "email" to "alice@company.example", "safe_code" to "safe-spent", "passwordComplexityDisplay" to "At least 8 characters")))
        val effects = effects(page)
        page.resetPassword("Alice-2027", "Alice-2027")
        // The wait also ends if more than one effect arrives, so an unexpected extra effect fails
        // the single() check below instead of being waited past.
        idleUntil(1500) { effects.any { it is ForgetPasswordEffect.ToastEffect } || effects.size > 1 }
        assertTrue(effects.toString(), effects.single().let { it is ForgetPasswordEffect.ToastEffect && "expired" in it.message })
        // The refused reset leaves alice's password as Alice-2026.
        assertEquals("Alice-2026", alice()["password"])
    }

    @Test
    fun aCompanyAccountIsBoundWithThePasswordThatTheCodeToItsEmailLetsTheUserSet() {
        signIn(alice())
        // client-2's members list must hold exactly one row, or single() throws; it is read afresh
        // on each call.
        val member = { (server.state.row("clients", "client-2")!!["members"] as List<*>).map { it as Row }.single() }
        val printed = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(printed, true))
        try {
            // The client verify page of the company account that login/user's pick asked the password of: forgotten.
            val verify = viewModel<app.login.LoginViewModel>(16, SavedStateHandle(mapOf("displayList" to "", "showForgetPassword" to "true",
                "client_member" to """{"memberId":"member-4","clientId":"client-2","memberEmail":"alice@harbour.example"}""")))
            val verifyEffects = effects(verify)
            // forgetPassword sends a code to the member's email; SendEmailCodeSuccessEffect shows
            // the send succeeded.
            verify.forgetPassword("alice@harbour.example")
            idleUntil(1500) { verifyEffects.any { it is SendEmailCodeSuccessEffect } }
            // The code is the digit run printed after the member's email.
            val code = Regex("STANDIN CODE alice@harbour.example (\\d+)").find(printed.toString())!!.groupValues[1]
            // The code page it opens checks the code by the member: a wrong one is refused, the right one opens the new password.
            val page = viewModel<HomeViewModel>(77, SavedStateHandle(mapOf("sms_type" to AccountAction.EMAIL_FORGET_PASSWORD,
                "target_phone_or_email" to "alice@harbour.example", "scene" to LoginFlow.LOGIN_USER_FORGET_PASSWORD, "clientMemberId" to "member-4")))
            val effects = effects(page)
            // The same choice as in the phone test: a code that differs from the real one in every
            // case.
            page.handleEvent(VerifyCodeEvent(if (code == "000000") "000001" else "000000"))
            idleUntil(1500) { effects.any { it is ToastEffect } }
            page.handleEvent(VerifyCodeEvent(code))
            idleUntil(1500) { effects.any { it is GoModifyPasswordByClientMemberId } }
            // The success effect carries the safe code the server issued for the checked email
            // code, and the password page below is given it as safe_code.
            val safeCode = effects.filterIsInstance<GoModifyPasswordByClientMemberId>().single().forgetPasswordData.safeCode
            // This password page gets the member id, the safe code, the string "null" as email and
            // an empty complexity text, and it resets at once. Its effects are not collected; the
            // member row's password shows the result.
            viewModel<ForgetPasswordViewModel>(35, SavedStateHandle(mapOf("scene" to LoginFlow.LOGIN_USER_FORGET_PASSWORD, "email" to "null",
                "clientMemberId" to "member-4", "safe_code" to safeCode, "passwordComplexityDisplay" to ""))).resetPassword("Harbour-2027", "Harbour-2027")
            idleUntil(1500) { member()["password"] == "Harbour-2027" }
            // Logging in on the verify page with the new password is what fills in member-4's
            // userId.
            verify.login("Harbour-2027")
            idleUntil(1500) { member()["userId"] != null }
        } finally {
            System.setOut(stdout)
        }
        // user-1 is alice, the signed-in user.
        assertEquals("user-1", member()["userId"])
    }

    @Test
    fun anInvitationScannedBeforeTheLoginIsJoinedOnceTheUserIsSignedIn() {
        val dave = server.state.user("phone", "13800000004")!!
        signIn(dave)
        val page = viewModel<HomeViewModel>(77, SavedStateHandle(mapOf("sms_type" to AccountAction.MOBILE_LOGIN, "target_phone_or_email" to "13800000004")))
        // The invitation to client-1 is put straight into the page's repository, as one scanned
        // before the login would be.
        page.invitationRepository.viewDataState.value = QrCheckData.InvitationV4ViewData(3, true, null,
            InvitationV4BizData.RegisterJoinData("invite-1", "client-1", "Example Foods Ltd", registerType = 0, personalInfoTypeList = null))
        val effects = effects(page)
        // The members of client-1 bound to user-4, read afresh on each call.
        val members = { (server.state.row("clients", "client-1")!!["members"] as List<*>).map { it as Row }.filter { it["userId"] == "user-4" } }
        // The code page's GoGo: the session is saved; the join runs first, and its new session comes back to it.
        assertTrue(page.joinPendingInvitation())
        // The first call returns true; the wait needs both the new membership and the GoGo effect.
        idleUntil(3000) { members().isNotEmpty() && GoGo in effects }
        // A second call still returns true and ends in another GoGo, yet the server keeps a single
        // membership for user-4.
        assertTrue(page.joinPendingInvitation())
        idleUntil(1500) { effects.count { it == GoGo } == 2 }
        assertEquals(1, members().size)
        // A third call returns false.
        assertTrue(effects.toString(), !page.joinPendingInvitation())
    }

    @Test
    fun aNewUserWhoJoinsByInvitationSetsTheMembersPasswordAndTheSignInGoesOn() {
        // A user added for this test with an empty password. erin is the server's row itself, so
        // its password can be read after the page sets it.
        val erin: Row = mutableMapOf("id" to "user-9", "phone" to "13800000009", "name" to "Erin", "email" to "", "password" to "", "state" to "ACTIVE")
        server.state.table("users") += erin
        signIn(erin)
        val page = viewModel<HomeViewModel>(77, SavedStateHandle(mapOf("sms_type" to AccountAction.MOBILE_LOGIN, "target_phone_or_email" to "13800000009")))
        page.invitationRepository.viewDataState.value = QrCheckData.InvitationV4ViewData(3, true, null,
            InvitationV4BizData.RegisterJoinData("invite-1", "client-1", "Example Foods Ltd", registerType = 0, personalInfoTypeList = null))
        val effects = effects(page)
        // The join's new session is a member without a password: the code page opens the password page (initial, forced).
        page.joinPendingInvitation()
        idleUntil(3000) { effects.any { it is InitPasswordEffect } }
        // The code page is opened on a login graph host, so the password page can be pushed above
        // it and later pop back to it.
        val nav = loginGraphHost()
        nav.navigateToLoginCode(AccountAction.MOBILE_LOGIN, "13800000009")
        // Kept to recognise when the password page returns, and for its savedStateHandle.
        val codePage = nav.currentBackStackEntry!!
        // Opens the password page from the effect's complexity list, with nulls dropped, and from
        // its token with type.
        effects.filterIsInstance<InitPasswordEffect>().single().let { reportPasswordState(nav, true, true, it.passwordComplexityDisplay.filterNotNull(), it.tokenWithType) }
        // The password page's view model is built from the arguments of the route now on top.
        val passwordPage = viewModel<PasswordViewModel>(54, nav.currentPageState())
        val handler = ModifyPasswordEffectHandler(MessageState(), "", "", "", passwordPage, nav)
        // Every effect of the password page goes to the ModifyPasswordEffectHandler, which
        // navigates on nav.
        passwordPage.viewModelScope.launch { passwordPage.eventFlow.collect { handler.handleEffect(it) } }
        // The old password is empty because erin has none; the new password and its confirmation
        // match.
        passwordPage.submit("", "Erin-2026", "Erin-2026")
        // Its success comes back to the code page, whose observer (LambdaDispatcher 21) goes on with the parked sign-in.
        idleUntil(3000) { nav.currentBackStackEntry == codePage }
        // Called by hand with the code page's savedStateHandle, since no composable observer runs
        // in this test.
        LambdaDispatcher(page.viewModelScope, page, 21)(codePage.savedStateHandle)
        idleUntil(1500) { GoGo in effects }
        assertTrue(effects.toString(), GoGo in effects)
        assertEquals("Erin-2026", erin["password"])
        // Exactly one membership of client-1 belongs to user-9.
        assertEquals(1, (server.state.row("clients", "client-1")!!["members"] as List<*>).count { (it as Row)["userId"] == "user-9" })
    }

    @Test
    fun anInvitationMakesTheSignedInUserAMemberOfItsCompanyOnce() {
        // A different user with id user-9 added for this test; its name is checked on the
        // membership row.
        val dave: Row = mutableMapOf("id" to "user-9", "phone" to "13800000009", "name" to "Dave", "email" to "", "password" to "", "state" to "ACTIVE")
        server.state.table("users") += dave
        signIn(dave)
        val page = viewModel<InvitationViewModel>(41)
        // The invitation is set on the page's repository directly, so the first BizType joins
        // client-1.
        page.repository.viewDataState.value = QrCheckData.InvitationV4ViewData(0, false, null,
            InvitationV4BizData.RegisterJoinData("invite-1", "client-1", "Example Foods Ltd", registerType = 0, personalInfoTypeList = null))
        val effects = effects(page)
        val members = { (server.state.row("clients", "client-1")!!["members"] as List<*>).map { it as Row }.filter { it["userId"] == "user-9" } }
        page.handleEvent(BizType)
        // Joining also gives the session an access token, so the wait needs both the membership
        // and a token in tokenPrefs.
        idleUntil(1500) { members().isNotEmpty() && runBlocking { session.tokenPrefs.first() }?.accessToken != null }
        // The membership row takes the user's name.
        assertEquals("Dave", members().single()["name"])
        // The same invitation again: its only effect carries the "already joined" message, and the
        // membership count stays one.
        page.handleEvent(BizType)
        idleUntil(1500) { effects.isNotEmpty() }
        assertTrue(effects.toString(), "You have already joined this company" in effects.single().toString())
        assertEquals(1, members().size)
    }

    @Test
    fun loggingOutEndsTheSessionAndTheServerRefusesItsToken() {
        // bearer is kept so the server can be asked after logout whether the token still maps to a
        // user.
        val bearer = signIn(alice())
        val presenter = viewModel<BindPresenter>(50)
        assertNotNull(server.state.userOfToken(bearer))
        // The presenter action this test expects to log out: afterwards the stage reads logout and
        // the server forgets the token.
        PresenterActionFunction(presenter, 2).invoke()
        idleUntil(1500) { runBlocking { session.loginStage.first() } == "logout" }
        assertEquals("logout", runBlocking { session.loginStage.first() })
        assertNull(server.state.userOfToken(bearer))
    }
}
