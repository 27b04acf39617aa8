/*
 * Message record decoded by a Moshi-generated adapter; fields with defaults may be absent from the
 * JSON.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WSMessage(
    val seq: Long?,
    val type: Int,
    val subType: Int? = null,
    val data: String = "",
    val ver: Int = 1,
    val kind: Int = 1,
)
