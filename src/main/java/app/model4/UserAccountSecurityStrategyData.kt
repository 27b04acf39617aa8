package app.model4

import app.graphql.Operation.OperationData

data class UserAccountSecurityStrategyData(
    val userAccountSecurityStrategy: UserAccountSecurityStrategy,
) : OperationData {
    /**
     * Prints as Data(...) rather than the class name.
     */
    override fun toString(): String = "Data(userAccountSecurityStrategy=$userAccountSecurityStrategy)"
}
