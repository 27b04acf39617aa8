/*
 * Immutable value pairing a name and a string price with a PriceType.
 */
package api.input

data class AlternativePriceInput(
  val name: String,
  val price: String,
  val type: PriceType
)
