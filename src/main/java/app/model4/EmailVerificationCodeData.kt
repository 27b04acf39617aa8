package app.model4

import api.OperationData

data class EmailVerificationCodeData(
    val getEmailVerificationCode: GetEmailVerificationCodeResult
) : OperationData {
    /**
     * String form names the type Data, not the class name.
     */
    override fun toString(): String = "Data(getEmailVerificationCode=$getEmailVerificationCode)"
}
