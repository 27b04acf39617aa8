/*
 * Holds client support contact details, an optional Phone2 and a work WeChat URL, and exposes them
 * through ClientSupportInfo, returning the phone as PhoneNumberInfo.
 */
package app.model4

import app.fragment.ClientSupportInfo
import app.fragment.PhoneNumberInfo

class ClientSupport2(
    @JvmField val phone: Phone2?,
    @JvmField val workWechatUrl: String
) : ClientSupportInfo {
    override fun getPhone(): PhoneNumberInfo? {
        return phone
    }

    override fun getWorkWechatUrl(): String {
        return workWechatUrl
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ClientSupport2) {
            return false
        }
        val other = obj
        if (this.phone != other.phone) {
            return false
        }
        if (this.workWechatUrl != other.workWechatUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A missing phone hashes as 0, and the URL is then folded in with the 31 multiplier, so a
        // null phone gives 31 * workWechatUrl.hashCode().
        val result = if (phone != null) phone.hashCode() else 0
        return 31 * result + workWechatUrl.hashCode()
    }

    override fun toString(): String {
        return "ClientSupport(phone=" + phone + ", workWechatUrl=" + workWechatUrl + ")"
    }
}
