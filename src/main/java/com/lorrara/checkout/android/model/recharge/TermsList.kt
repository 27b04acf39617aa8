/*
 * Wraps a list of Terms for kotlinx.serialization only; it is not Parcelable.
 */
package com.lorrara.checkout.android.model.recharge

import kotlinx.serialization.Serializable

@Serializable
data class TermsList(val terms: List<Terms>)
