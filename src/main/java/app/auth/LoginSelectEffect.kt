package app.auth

import app.errors.Event
import com.lorrara.android.data.model.OAuthToken

/**
 * The phone and member id may be null, but the token never is.
 */
data class LoginSelectEffect(
    val bindUserPhone: String?,
    val clientMemberId: String?,
    val token: OAuthToken
) : Event {
    /** The login screen's name for [bindUserPhone]. */
    val phone: String? get() = bindUserPhone
}
