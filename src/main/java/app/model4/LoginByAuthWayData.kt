package app.model4

/**
 * Logs label this Data, not LoginByAuthWayData.
 */
data class LoginByAuthWayData(
    val loginByAuthWay: LoginByAuthWayView
) : F4.u_2 {
    override fun toString(): String = "Data(loginByAuthWay=$loginByAuthWay)"
}
