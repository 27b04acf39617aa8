/*
 * Groups the code, id and name of one delivery address segment, all required strings.
 */
package api.input

data class DeliveryAddrSegmentInput(
  val code: String,
  val id: String,
  val name: String
)
