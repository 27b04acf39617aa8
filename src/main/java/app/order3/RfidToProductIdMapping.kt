/*
 * Pairs an RFID key with one value and an optional list.
 */
package app.order3

data class RfidToProductIdMapping(val key: String, val value: String, val values: List<String>?)
