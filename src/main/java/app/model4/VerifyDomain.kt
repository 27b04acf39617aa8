/*
 * Pairs a domain string with a name and compares instances by both values. @JvmField exposes the
 * two values to Java as plain public fields with no getters.
 */
package app.model4

/**
 * 需要校验的域名
 */
public class VerifyDomain(@JvmField public val domain: String, @JvmField public val name: String) {
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyDomain) return false
        if (domain != other.domain) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Combines domain and then name with the multiplier 31, so swapping the two strings changes
     * the hash.
     */
    override public fun hashCode(): Int {
        var __result = domain.hashCode()
        __result = 31 * __result + name.hashCode()
        return __result
    }

    override public fun toString(): String = "VerifyDomain(domain=$domain, name=$name)"
}
