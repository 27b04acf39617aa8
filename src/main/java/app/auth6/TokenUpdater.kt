/*
 * Reports this response to ErrorReporter2 with the errors of the oldToken response and newToken.
 */
package app.auth6

import app.ui6.ErrorReporter2
import com.lorrara.android.data.model.OAuthToken
import com.apollographql.apollo.api.ApolloResponse

suspend fun ApolloResponse<*>.updateToken(oldToken: ApolloResponse<*>, newToken: OAuthToken) {
    ErrorReporter2.reportError(this, oldToken.errors.toString(), newToken, null, null)
}
