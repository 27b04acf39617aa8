package app.model4

import app.graphql.api.OperationData

data class UserBindClientMemberData(
    val userBindClientMember: UserBindClientMember
) : OperationData {
    /**
     * The text is labelled "Data" rather than with the class name.
     */
    override fun toString(): String {
        return "Data(userBindClientMember=$userBindClientMember)"
    }
}
