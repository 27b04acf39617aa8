package app.request

/**
 * 解绑卡
 */
data class UnbindCardRequestInput (
    /**
     * 卡id
     */
    val cardId: String,
    /**
     * 卡类型
     */
    val cardType: String
)
