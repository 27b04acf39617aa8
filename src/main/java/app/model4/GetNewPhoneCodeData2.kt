package app.model4

import app.graphql.api.OperationData

data class GetNewPhoneCodeData2(
    val getNewPhoneCode: GetNewPhoneCode
) : OperationData {
    /**
     * The text is labelled "Data" rather than with the class name.
     */
    override fun toString(): String {
        return "Data(getNewPhoneCode=$getNewPhoneCode)"
    }
}
