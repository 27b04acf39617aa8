/*
 * Holds the permanentUnregisterTime string returned after an unregistration. Equality and hash use
 * that single string, and toString prints it inside UnregisterUser(...).
 */
package app.model4

class UnregisterUser(val permanentUnregisterTime: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnregisterUser) return false
        return permanentUnregisterTime == other.permanentUnregisterTime
    }

    override fun hashCode(): Int {
        return permanentUnregisterTime.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("UnregisterUser(permanentUnregisterTime=")
        sb.append(permanentUnregisterTime)
        sb.append(")")
        return sb.toString()
    }
}
