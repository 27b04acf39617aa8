/*
 * Wraps BalanceAccount entries so a serialized payload nests them under accounts.
 */
package com.lorrara.checkout.android.model.recharge

import kotlinx.serialization.Serializable

@Serializable
data class BalanceAccountList(val accounts: List<BalanceAccount>)
