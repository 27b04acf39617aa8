/*
 * Holds the device identifier sent as device_id in JSON.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceMessage(
    val device_id: String
)
