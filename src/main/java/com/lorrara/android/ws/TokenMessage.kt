/*
 * Carries a token plus client_id and client_secret with default values.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenMessage(
    val token: String,
    val client_id: String = "YOUR_CLIENT_ID",
    val client_secret: String = "YOUR_CLIENT_SECRET"
)
