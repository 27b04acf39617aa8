/*
 * Holds the permanent unregister time as a plain String, with equality and hashing based only on
 * that string. It prints under the name "UnregisterClientMember".
 */
package app.model4

class UnregisterClientMemberInfo(val permanentUnregisterTime: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnregisterClientMemberInfo) return false

        if (permanentUnregisterTime != other.permanentUnregisterTime) return false

        return true
    }

    override fun hashCode(): Int {
        return permanentUnregisterTime.hashCode()
    }

    override fun toString(): String {
        return "UnregisterClientMember(permanentUnregisterTime=$permanentUnregisterTime)"
    }
}
