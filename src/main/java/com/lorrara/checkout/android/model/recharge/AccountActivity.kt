/*
 * Serializable holder for a single required name string and nothing else.
 */
package com.lorrara.checkout.android.model.recharge

import kotlinx.serialization.Serializable

@Serializable
data class AccountActivity(
    val name: String
)
