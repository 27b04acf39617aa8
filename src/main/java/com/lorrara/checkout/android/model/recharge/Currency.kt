/*
 * Pairs a currency code string with its symbol string.
 */
package com.lorrara.checkout.android.model.recharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data-class equality compares both code and symbol.
 */
@Serializable
@Parcelize
data class Currency(val code: String, val symbol: String) : Parcelable
