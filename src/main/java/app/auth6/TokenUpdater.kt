package app.auth6

import app.ui6.ErrorReporter2
import com.lorrara.android.data.model.OAuthToken

suspend fun F4.g_2.updateToken(oldToken: F4.g_2, newToken: OAuthToken) {
    // The old call's d is reported, not this call's own d.
    ErrorReporter2.report(this, oldToken.d.toString(), newToken, null, null)
}
