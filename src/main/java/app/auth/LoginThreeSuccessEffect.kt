/*
 * An event that carries an OAuth token to its listener.
 */
package app.auth

import app.errors.Event
import com.lorrara.android.data.model.OAuthToken

data class LoginThreeSuccessEffect(val token: OAuthToken) : Event
