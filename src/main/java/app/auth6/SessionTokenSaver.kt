/*
 * Passes this response, its errors and the given token to ErrorReporter2.reportError, with both
 * trailing arguments null.
 */
package app.auth6

import app.ui6.ErrorReporter2
import com.lorrara.android.data.model.OAuthToken
import com.apollographql.apollo.api.ApolloResponse

suspend fun ApolloResponse<*>.saveSession(token: OAuthToken) {
    ErrorReporter2.reportError(this, errors.toString(), token, null, null)
}
