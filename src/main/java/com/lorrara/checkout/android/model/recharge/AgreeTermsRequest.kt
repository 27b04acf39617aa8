/*
 * Serializable request body that holds a list of id strings.
 */
package com.lorrara.checkout.android.model.recharge

import kotlinx.serialization.Serializable

@Serializable
data class AgreeTermsRequest(
    val ids: List<String>,
)
