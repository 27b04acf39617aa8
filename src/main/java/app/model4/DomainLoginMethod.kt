/*
 * Pairs a domain with the flag for whether that login method is enabled, filling the DomainFields
 * members.
 */
package app.model4

import fragments.DomainFields

data class DomainLoginMethod(
    // 域名
    override val domain: String,
    // 是否启用某类登入方式
    override val enabled: Boolean,
) : DomainFields
