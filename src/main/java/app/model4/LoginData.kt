package app.model4

import api.OperationData

data class LoginData(
    val login: Login
): OperationData {
    /**
     * Prints as Data(...), so the LoginData name does not appear.
     */
    override fun toString(): String {
        return "Data(login=$login)"
    }
}
