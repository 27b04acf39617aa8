package app.model4

/**
 * Equality and hash delegate to logoutUser, and it prints as Data(...).
 */
class LogoutUserData(val logoutUser: LogoutUser) : F4.u_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutUserData) return false
        return logoutUser == other.logoutUser
    }

    override fun hashCode(): Int {
        return logoutUser.hashCode()
    }

    override fun toString(): String {
        return "Data(logoutUser=$logoutUser)"
    }
}
