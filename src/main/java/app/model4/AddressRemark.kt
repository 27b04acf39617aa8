/*
 * Holds the display settings of an address remark field (placeholder text, whether it is enabled
 * and whether the user must fill it) and exposes them through the AddressEnabledInfo and
 * AddressFieldInfo interfaces.
 */
package app.model4

import app.fragment.AddressEnabledInfo
import app.fragment.AddressFieldInfo

class AddressRemark(
    @JvmField val placeholder: String,
    @JvmField val enabled: Boolean,
    @JvmField val userRequired: Boolean
) : AddressEnabledInfo, AddressFieldInfo {
    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun isUserRequired(): Boolean {
        return userRequired
    }

    override fun getPlaceholder(): String {
        return placeholder
    }

    /**
     * Two instances are equal only when all three properties match, checked in the order enabled,
     * placeholder, userRequired, which is also the order hashCode folds them in.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is AddressRemark) {
            return false
        }
        val other = obj
        if (this.enabled != other.enabled) {
            return false
        }
        if (this.placeholder != other.placeholder) {
            return false
        }
        return this.userRequired == other.userRequired
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + placeholder.hashCode()
        return 31 * result + userRequired.hashCode()
    }

    override fun toString(): String {
        return "AddressRemark(enabled=" + enabled + ", placeholder=" + placeholder + ", userRequired=" + this.userRequired + ")"
    }
}
