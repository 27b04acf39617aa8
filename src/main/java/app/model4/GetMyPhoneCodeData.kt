package app.model4

import app.graphql.Operation.OperationData

data class GetMyPhoneCodeData(
    val getMyPhoneCode: GetMyPhoneCodeResult,
) : OperationData {
    /**
     * Prints as Data(...), like the other operation data wrappers.
     */
    override fun toString(): String = "Data(getMyPhoneCode=$getMyPhoneCode)"
}
