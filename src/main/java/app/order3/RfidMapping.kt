/*
 * Holds the rfidToProductIdMapping list, which may be null rather than empty.
 */
package app.order3

data class RfidMapping(
    val rfidToProductIdMapping: List<RfidToProductIdMapping>?,
)
