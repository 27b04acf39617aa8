/*
 * Named latitude and longitude point exposed through Bounds.
 */
package app.order3

import app.model3.Bounds

public data class Location5(
  public override val latitude: Double,
  public override val longitude: Double,
  public val name: String
) :
    Bounds {
  /**
   * These two properties are computed on each read: minimum returns longitude and maximum returns
   * latitude, and neither is part of equals.
   */
  public val minimum: Double
    get() = longitude

  public val maximum: Double
    get() = latitude

  public override fun toString(): String =
      "Location(latitude=$latitude, longitude=$longitude, name=$name)"
}
