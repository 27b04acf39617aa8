package app.auth

import app.errors.Event
import com.lorrara.android.data.model.OAuthToken

/** The login holds a valid token: the login screen opens the main page with it (LoginEffectHandler). */
data class LoginTokenEffect(val token: OAuthToken) : Event
