/*
 * Card request payload; cardType falls back to its default when not given.
 */
package app.request

data class CardRequestInput(
    val cardOutsideNo: String,
    val cardType: String = "LORRARA_PHYSICAL_CARD",
)
