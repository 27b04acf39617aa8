/*
 * Carries an address remark's placeholder text and its enabled and userRequired flags as one value
 * that serves both fragment interfaces.
 */
package app.model4

import fragment.AddressRemarkFields
import fragment.AddressRemarkFlags

data class AddressRemark2(
    override val placeholder: String,
    override val enabled: Boolean,
    override val userRequired: Boolean,
): AddressRemarkFlags, AddressRemarkFields {
    // Hash and text use the field order enabled, placeholder, userRequired.
    override fun hashCode(): Int =
        (enabled.hashCode() * 31 + placeholder.hashCode()) * 31 + userRequired.hashCode()

    /**
     * Prints the name AddressRemark, without the 2.
     */
    override fun toString(): String =
        "AddressRemark(enabled=$enabled, placeholder=$placeholder, userRequired=$userRequired)"
}
