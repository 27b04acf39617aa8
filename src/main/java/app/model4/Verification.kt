/*
 * Pairs an optional user with optional verification details and exposes both through the
 * VerificationFields fragment interface, which types them as fragment interfaces. Equality and
 * hash cover both values, and a null part hashes as 0.
 */
package app.model4

import app.fragment.VerificationDetailFields
import app.fragment.VerificationFields
import app.fragment.VerificationUserFields

public class Verification(
    public val user: User5?,
    public val verification: Verification3?,
) : VerificationFields {
    override fun user(): VerificationUserFields? {
        return user
    }

    override fun verification(): VerificationDetailFields? {
        return verification
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Verification) return false
        if (user != other.user) return false
        if (verification != other.verification) return false
        return true
    }

    override public fun hashCode(): Int {
        var __result = user.hashCode()
        __result = 31 * __result + verification.hashCode()
        return __result
    }

    override public fun toString(): String =
            "Verification(user=$user, verification=$verification)"
}
