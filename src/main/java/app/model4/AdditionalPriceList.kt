/*
 * Immutable record for one extra price entry, with its count and total price kept as strings.
 */
package app.model4

import app.request.AdditionalPriceKind

public data class AdditionalPriceList(
  public val count: String,
  /**
   * 價錢表編號
   */
  public val id: String,
  public val kind: AdditionalPriceKind,
  /**
   * 名稱
   */
  public val name: String,
  public val totalPrice: String,
)
