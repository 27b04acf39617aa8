package app.order3

import app.model3.Bounds

public data class Location5(
  public val latitude: Double,
  public val longitude: Double,
  public val name: String
) :
    Bounds {
  /**
   * Maps to coordinates rather than a range: latitude 10, longitude 20 gives minimum 20 and
   * maximum 10.
   */
  public override val minimum: Double
    get() = longitude

  public override val maximum: Double
    get() = latitude

  public override fun toString(): String =
      "Location(latitude=$latitude, longitude=$longitude, name=$name)"
}
