package app.balance.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 余额卡信息
 * @param balance 余额数据
 * @param cardId 余额卡 id
 * @param cardName 名称
 * @param cardType 类型
 * @param typeDescription 类型名称
 * Optional fields default to null, so a payload may omit any of them.
 */
@Serializable
data class BalanceCard(
    val balance: Amount,
    @SerialName("id") val cardId: String,
    @SerialName("name") val cardName: String,
    @SerialName("type") val cardType: String,
    val typeDescription: String? = null,
    val allowRecharge: Boolean? = null,
    val allowBalanceRefund: Boolean? = null,
    val activityName: String? = null
)
