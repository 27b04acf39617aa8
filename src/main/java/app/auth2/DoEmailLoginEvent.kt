/*
 * An email-password login request: the email becomes AuthRequest's tokenHint and the password its
 * label.
 */
package app.auth2

import app.auth.AuthRequest
import app.request.AuthMethod
import app.request.SsoIdpType

data class DoEmailLoginEvent(
    val theEmail: String,
    val thePassword: String,
    val firstLogin: Boolean
) : AuthRequest(
    authMethod = AuthMethod.EmailPasswordAuth,
    idpType = SsoIdpType.NationClientIDP,
    tokenHint = theEmail,
    label = thePassword
) {
    /**
     * Masks the password in the string the data class would otherwise generate.
     */
    override fun toString() = "DoEmailLoginEvent(theEmail=$theEmail, thePassword=****, firstLogin=$firstLogin)"
}
