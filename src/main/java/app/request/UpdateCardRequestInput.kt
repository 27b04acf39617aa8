package app.request

/**
 * 更新卡信息
 */
data class UpdateCardRequestInput (
    /**
     * 卡id
     */
    val cardId: String,
    /**
     * 卡类型
     */
    val cardType: String,
    /**
     * 状态
     */
    val status: CardStatus
)
