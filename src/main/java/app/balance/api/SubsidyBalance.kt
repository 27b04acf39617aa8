package app.balance.api

import kotlinx.serialization.Serializable

/**
 * 补贴余额
 * @param balance 余额数据
 * @param accountType 账户类型
 * @param accountName 账户名称
 * @param accountId 账户 id
 * @param typeDescription 类型名称
 */
@Serializable
data class SubsidyBalance(
    val balance: Amount,
    val accountType: String,
    val accountName: String,
    val accountId: String,
    val typeDescription: String
)
