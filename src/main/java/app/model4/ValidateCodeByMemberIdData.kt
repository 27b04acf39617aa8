package app.model4

import app.graphql.api.OperationData

data class ValidateCodeByMemberIdData(
    val validateCodeByMemberIdV2: ValidateCodeByMemberIdV2
) : OperationData {
    /**
     * Overridden so logs print "Data(...)" instead of the class name.
     */
    override fun toString(): String = "Data(validateCodeByMemberIdV2=$validateCodeByMemberIdV2)"
}
