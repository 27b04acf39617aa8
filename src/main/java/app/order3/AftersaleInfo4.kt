/*
 * Holds after-sale details for one restaurant: a required restaurant id, name and info list, plus
 * attachments that may be null.
 */
package app.order3

public data class AftersaleInfo4(
  public val attachments: List<Attachment>?,
  public val infos: List<Info4>,
  public val restaurantId: String,
  public val restaurantName: String,
) {
  public override fun toString(): String =
      "AftersaleInfo(attachments=$attachments, infos=$infos, restaurantId=$restaurantId, restaurantName=$restaurantName)"
}
