/*
 * Pairs a device message with a token message for JSON.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthMessage(
    val device: DeviceMessage,
    val token: TokenMessage
)
