package app.model4

import app.graphql.api.OperationData

data class UpdateUserInfoData(
    val updateUserInfo: UpdateUserInfoResult,
) : OperationData {
    /**
     * Prints as Data(...), so logs do not show the class name.
     */
    override fun toString(): String = "Data(updateUserInfo=$updateUserInfo)"
}
