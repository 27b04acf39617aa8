package app.model4

import app.graphql.api.OperationData

/**
 * Operation result for CancelUnregisterUserWithVerifyCodeMutation.
 */
data class CancelUnregisterUserWithVerifyCodeData(
    val cancelUnregisterUserWithVerifyCode: CancelUnregisterUserWithVerifyCode
) : OperationData {
    override fun toString(): String =
        "Data(cancelUnregisterUserWithVerifyCode=$cancelUnregisterUserWithVerifyCode)"
}
