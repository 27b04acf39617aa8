/*
 * Seeds SessionManager directly with a token, an account info whose scene is LOG_IN and the login
 * stage, then reads all of it back through an AuthManager built on that session. After logout, the
 * check covers isLoggedIn, the session's loginScene and the first value of the loginStage flow.
 */
package app.auth4

import app.order.model.AccountInfo
import app.order.model.LogType
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Logging out ends the session: the stage the root host reads turns to logout and the user no longer counts as logged in.
@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {

    @Test
    fun logoutEndsTheSession() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val session = SessionManager.getInstance(context)
        val auth = AuthManager(session, context)
        session.saveToken(OAuthToken("abc", "Bearer", "r1", 0, false, false))
        session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null))
        session.update("login")
        assertTrue(auth.isLoggedIn)

        auth.logout()
        assertFalse(auth.isLoggedIn)
        // getSession() may return null, hence the safe call; a null session fails this equality
        // too.
        assertEquals(LogType.LOG_OUT, auth.getSession()?.loginScene)
        assertEquals("logout", auth.loginStage.first())
    }
}
