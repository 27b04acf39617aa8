/*
 * Drives TokenMapper directly: it is built on a downstream FlowCollector, the three preference
 * keys and a kind, and each Preferences emitted into it is turned into a token and passed on. Kind
 * 1 gives an OAuthToken and kind 0 a DeviceOAuthToken, both built from the same stored strings.
 * Keys absent from the store read as empty strings.
 */
package app.auth4

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import app.order.model.DeviceOAuthToken
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// A saved login is read back from the store as the session's token; the device's token the same way.
class TokenMapperTest {
    private val access = stringPreferencesKey("access_token")
    private val type = stringPreferencesKey("token_type")
    private val refresh = stringPreferencesKey("refresh_token")

    /**
     * emit is a suspend call, hence runBlocking; the lambda keeps the token passed on, and null
     * stays if nothing is emitted. Kind chooses the token type, so it must be paired with the T
     * asked for.
     */
    private fun <T : Any> read(prefs: Preferences, kind: Int): T? = runBlocking {
        var token: T? = null
        TokenMapper(FlowCollector<T?> { token = it }, access, type, refresh, kind).emit(prefs)
        token
    }

    @Test
    fun storedTokensAreReadBackAndMissingKeysReadEmpty() {
        val prefs = preferencesOf(access to "abc", type to "Bearer", refresh to "r1")
        assertEquals(OAuthToken("abc", "Bearer", "r1", 0, false, false), read<OAuthToken>(prefs, 1))
        assertEquals(DeviceOAuthToken("abc", "r1", "Bearer"), read<DeviceOAuthToken>(prefs, 0))
        // An empty store still yields a token; the !! fails the test if none is emitted.
        assertEquals("", read<OAuthToken>(preferencesOf(), 1)!!.accessToken)
    }
}
