/*
 * Pairs a client member id with a verification record id that may be null.
 */
package app.request

data class GetVerificationCodeByVerificationIdInput (
    /**
     * 客户成员Id
     */
    val clientMemberId: String,
    /**
     * 验证码记录Id
     */
    val verificationId: String?
)
