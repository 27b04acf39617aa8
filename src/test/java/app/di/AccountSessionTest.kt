package app.di

import com.lorrara.android.common.beans.OAuthToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {
    @Test
    fun aTokenResponseSignsTheRequestsInUntilLogoutWhichKeepsTheDevice() {
        val token = JsonConfig.gson.fromJson(
            """{"access_token":"abc","token_type":"Bearer","refresh_token":"r1","expires_in":3600}""",
            OAuthToken::class.java
        )
        val session = AccountSession.getInstance(RuntimeEnvironment.getApplication())
        val device = session.getDeviceUniqueId()
        assertFalse(session.hasAccessToken())

        session.saveToken(token, true)
        assertTrue(session.isLoggedIn())
        assertEquals("Bearer abc", session.authorization)
        assertEquals("r1", session.preferences.getString("refreshToken", null))
        assertTrue(session.expiresAt > System.currentTimeMillis())

        session.logout()
        assertFalse(session.hasAccessToken())
        assertEquals(null, session.preferences.getString("authorization", null))
        assertEquals(device, session.getDeviceUniqueId())
    }
}
