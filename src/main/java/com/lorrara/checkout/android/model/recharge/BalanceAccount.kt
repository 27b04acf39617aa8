/*
 * Describes one account's id, balance, name and activity; serializable but, unlike AmountRequest,
 * not Parcelable.
 */
package com.lorrara.checkout.android.model.recharge

import com.lorrara.checkout.android.model.MoneyQuantity
import kotlinx.serialization.Serializable

@Serializable
data class BalanceAccount(
    val id: String,
    val balance: MoneyQuantity,
    val name: String,
    val activity: AccountActivity
)
