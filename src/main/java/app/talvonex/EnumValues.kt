package app.talvonex

import api.input.QrCodeType
import enums.RestaurantType

/**
 * Whether [value] is a real entry of its enum: not null and not the fallback entry that stands for a value this
 * version does not know (the schema enums' UNKNOWN__, the face error codes' Unknow).
 */
fun isKnownEnumValue(value: Enum<*>?): Boolean = value != null && !value.name.startsWith("unknow", ignoreCase = true)

/** The restaurant type a scanned QR code names, matched by raw value (UNKNOWN__ when the schemas differ). */
fun QrCodeType.toRestaurantType(): RestaurantType = RestaurantType.entries.firstOrNull { it.name == rawValue } ?: RestaurantType.UNKNOWN__
