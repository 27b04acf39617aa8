package app.model4

import api.OperationData

data class ValidateVerificationCodeV2Data(
    val validateVerificationCodeV2: ValidateVerificationCodeV2
): OperationData {
    /**
     * Prints as Data(...), not the class name, like other operation data.
     */
    override fun toString(): String {
        return "Data(validateVerificationCodeV2=$validateVerificationCodeV2)"
    }
}
