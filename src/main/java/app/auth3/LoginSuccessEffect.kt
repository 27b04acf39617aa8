/*
 * Event carrying the OAuth token from a successful login, which LoginEffectCoroutine hands to the
 * main activity. Equality and hash depend on the token alone.
 */
package app.auth3

import app.errors.Event
import com.lorrara.android.data.model.OAuthToken

class LoginSuccessEffect(val token: OAuthToken) : Event{
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LoginSuccessEffect) return false
		if (this.token != other.token) return false
		return true
	}
	override fun hashCode(): Int {
		var result = this.token.hashCode()
		return result
	}
	override fun toString(): String {
		return "LoginThreeSuccessEffect(token=${this.token})"
	}
}
