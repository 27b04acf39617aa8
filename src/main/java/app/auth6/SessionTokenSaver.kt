package app.auth6

import app.ui6.ErrorReporter2
import com.lorrara.android.data.model.OAuthToken

suspend fun F4.g_2.saveSession(token: OAuthToken) {
    // Reports this call's d as a string, together with the token.
    ErrorReporter2.report(this, d.toString(), token, null, null)
}
