package app.auth4

import androidx.datastore.preferences.core.Preferences
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored OAuth token as the session preferences change; TokenMapper builds it from the three
 * keys (kind 0 would give the device token instead).
 */
class RequestCall(
    private val data: Flow<Preferences>,
    private val accessKey: Preferences.Key<String>,
    private val tokenTypeKey: Preferences.Key<String>,
    private val refreshKey: Preferences.Key<String>,
    private val kind: Int
) : Flow<OAuthToken> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<OAuthToken>) {
        data.collect(TokenMapper(collector as FlowCollector<OAuthToken?>, accessKey, tokenTypeKey, refreshKey, kind))
    }
}
