package app.model4

import api.OperationData

data class UpdateClientMemberInfoData(
    val updateClientMemberInfo: UpdateClientMemberInfoResult
) : OperationData {
    /**
     * String form names the type Data, not the class name.
     */
    override fun toString(): String = "Data(updateClientMemberInfo=$updateClientMemberInfo)"
}
