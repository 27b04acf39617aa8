/*
 * Holds a phone number split into an integer country code and a string number, exposing only the
 * number through PhoneNumberInfo.
 */
package app.model4

import app.fragment.PhoneNumberInfo

class Phone2(
    @JvmField val countryCode: Int,
    @JvmField val number: String
) : PhoneNumberInfo {
    override fun getNumber(): String {
        return number
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is Phone2) {
            return false
        }
        val other = obj
        if (this.countryCode != other.countryCode) {
            return false
        }
        if (this.number != other.number) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The country code seeds the hash unchanged, so country code 1 yields 31 +
        // number.hashCode().
        var result = countryCode
        result = 31 * result + number.hashCode()
        return result
    }

    override fun toString(): String {
        return "Phone(countryCode=" + countryCode + ", number=" + number + ")"
    }
}
