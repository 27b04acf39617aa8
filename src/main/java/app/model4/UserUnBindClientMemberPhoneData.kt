package app.model4

import app.graphql.OperationData

/**
 * Wraps the single userUnBindClientMemberPhone result field.
 */
data class UserUnBindClientMemberPhoneData(
    val userUnBindClientMemberPhone: UserUnBindClientMemberPhone
) : OperationData {
    override fun toString() = "Data(userUnBindClientMemberPhone=$userUnBindClientMemberPhone)"
}
