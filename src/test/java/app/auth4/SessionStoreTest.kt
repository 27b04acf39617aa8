package app.auth4

import androidx.datastore.preferences.core.edit
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Login keeps its token for the requests' Authorization header until logout; the device keeps one id of its own.
@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aSavedLoginSignsRequestsUntilLogout() = runBlocking {
        val session = SessionManager.getInstance(context)
        session.saveToken(OAuthToken("abc", "Bearer", "r1", 0, false, false))
        assertEquals("Bearer abc", session.blockingString())

        session.awaitLogout()
        assertEquals("", session.tokenPrefs.first().accessToken)
    }

    @Test
    fun theDeviceKeepsOneUuidAndHasNoTokenBeforeRegistering() = runBlocking {
        val device = TokenStore.getInstance(context)
        device.dataStore.edit { it.clear() } // a new installation's store: the JVM's earlier tests registered the device
        assertEquals(device.getUuid(), TokenStore.getInstance(context).getUuid())
        assertEquals("", device.getDeviceId())
        assertFalse(device.isLoggedIn.first())
    }
}
