/*
 * JSON message made of an id, a type and a Payload, handled by BridgeMessageJsonAdapter.
 */
package com.lorrara.android.ui.survey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeMessage(
    val id: String,
    val type: String,
    val payload: Payload
)
