/*
 * Serializable pairing of a payment identifier with a parameter of generic type T.
 */
package com.lorrara.checkout.android.model.pay

import kotlinx.serialization.Serializable

@Serializable
data class ManualPayResult<T>(
    val payId: String,
    val param: T
)
