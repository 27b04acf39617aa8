package com.lorrara.android.ui.survey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    val message: String? = null,
    val hasData: Boolean? = null
)
