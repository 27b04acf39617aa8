/*
 * A sign-in request using domain, name and password auth against the client IDP, with null as the
 * third AuthRequest argument. Equality, hash and text depend only on the three given strings.
 */
package companylogin

import app.auth.AuthRequest
import app.request.AuthMethod
import app.request.SsoIdpType

class DoCompanyLoginEvent (
    val theDomain: String,
    val theName: String,
    val thePassword: String,
): AuthRequest(
    AuthMethod.DomainNamePasswordAuth,
    SsoIdpType.NationClientIDP,
    null,
    theDomain,
    theName,
    thePassword
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoCompanyLoginEvent) return false
        if (theDomain != other.theDomain) return false
        if (theName != other.theName) return false
        if (thePassword != other.thePassword) return false

        return true
    }

    /**
     * Combines the three hashes with the usual multiplier of 31, matching equals.
     */
    override fun hashCode(): Int {
        var result = theDomain.hashCode()
        result = 31 * result + theName.hashCode()
        return 31 * result + thePassword.hashCode()
    }

    /**
     * The password is always printed as ****, so logging the event never shows it.
     */
    override fun toString() = buildString {
        append("DoCompanyLoginEvent(theDomain=")
        append(theDomain)
        append(", theName=")
        append(theName)
        append(", thePassword=")
        append("****")
        append(")")
    }
}
