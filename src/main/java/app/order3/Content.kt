/*
 * Display content with a required title; every other field may be null.
 */
package app.order3

public data class Content(
  public val borderSize: BorderSize8?,
  public val detailText: List<Any>?,
  public val images: List<Any>?,
  public val subtitle: String?,
  public val title: String
)
