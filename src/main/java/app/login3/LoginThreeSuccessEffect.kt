/*
 * Login event carrying the OAuthToken from a successful login.
 */
package app.login3

import com.lorrara.android.data.model.OAuthToken

data class LoginThreeSuccessEffect(@JvmField val token: OAuthToken) : LoginEvent
