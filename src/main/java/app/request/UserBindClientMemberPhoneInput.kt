package app.request

/**
 * 用户手机绑定
 */
data class UserBindClientMemberPhoneInput (
    /**
     * 手机号
     */
    val phone: String,
    /**
     * 验证码
     */
    val verifyCode: String
)
