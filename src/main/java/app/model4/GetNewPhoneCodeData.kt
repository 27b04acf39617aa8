package app.model4

import app.graphql.GraphQlApi.OperationData

/**
 * Response root. The mutation field is a plain non-null string, not an object.
 */
data class GetNewPhoneCodeData(
    val getNewPhoneCodeByClientMember: String,
) : OperationData {
    override fun toString(): String = "Data(getNewPhoneCodeByClientMember=$getNewPhoneCodeByClientMember)"
}
