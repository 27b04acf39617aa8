/*
 * Immutable value pairing a domain string with an enabled flag, both readable through
 * DomainLoginInfo.
 */
package app.model4

import app.graphql.fragment.DomainLoginInfo

data class DomainLoginMethod2(
    override val domain: String,
    override val enabled: Boolean,
) : DomainLoginInfo {
    override fun toString(): String = "DomainLoginMethod(domain=$domain, enabled=$enabled)"
}
