/*
 * Builds SessionViewModel over a ScanRepository and an InvitationRepository made from fake GraphQL
 * clients on the hosts "guest" and "user", so each request records which client carried it. Every
 * request gets the same qrCodeCheckV1 answer: an OpenToast command whose viewData holds a message,
 * which the view model turns into a toast page. The test checks the request, the emitted effect
 * and the result stored in AuthManager.
 */
package app.scan

import app.testing.fakeGraphql
import app.testing.idleUntil
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.ScanResult
import app.auth4.SessionManager
import app.invitation.InvitationRepository
import com.lorrara.android.data.model.QrCheckData
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Logged out, a scanned code is checked without the session; the page it opens is kept for after login and shown.
@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {

    @Test
    fun loggedOutScanIsCheckedAsGuestAndKeptForLogin() {
        val sent = ArrayList<Pair<String, String>>()
        // Every body gets the same answer; the recorded host tells the guest client from the user
        // one.
        fun client(host: String) = fakeGraphql(host = host) { body ->
            sent += url.host to body
            """{"data":{"qrCodeCheckV1":{"bizData":"","command":"OpenToast","qrCodeType":"Cafeteria","viewData":"{\"message\":\"Code expired\"}"}}}"""
        }
        val context = RuntimeEnvironment.getApplication()
        val session = SessionManager(context)
        val auth = AuthManager(session, context)
        // The client order differs: ScanRepository takes the guest client first,
        // InvitationRepository takes the user client first.
        val viewModel = SessionViewModel(session, ScanRepository(client("guest"), client("user")), auth, InvitationRepository(client("user"), client("guest")))
        val effects = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }

        viewModel.onScanned("QR-1")
        idleUntil { effects.any { it is LogoutScanEffect } }

        // Exactly one request went out, and it went through the guest client.
        assertEquals("guest", sent.single().first)
        assertTrue(sent.single().second, sent.single().second.contains(""""input":{"qrCode":"QR-1"}"""))
        val page = QrCheckData.ToastData("Code expired")
        assertTrue(effects.toString(), LogoutScanEffect(page, "QR-1") in effects)
        // AuthManager keeps the toast page together with the scanned code as the current user's
        // ScanResult.
        assertEquals(ScanResult(page, "QR-1"), auth.currentUser)
    }
}
