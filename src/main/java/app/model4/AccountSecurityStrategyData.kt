package app.model4

/**
 * Logs label this Data, not AccountSecurityStrategyData.
 */
data class AccountSecurityStrategyData(
    val clientMemberAccountSecurityStrategy: ClientMemberAccountSecurityStrategy
) : F4.u_2 {
    override fun toString(): String =
        "Data(clientMemberAccountSecurityStrategy=$clientMemberAccountSecurityStrategy)"
}
