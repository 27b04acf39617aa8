/*
 * Holds a required contact phone and an optional online link.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerService(
    val phone: String,
    val onlineLink: String?
)
