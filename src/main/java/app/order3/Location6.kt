/*
 * Named coordinate: latitude and longitude satisfy Bounds, while name belongs only to this class.
 */
package app.order3

import app.model3.Bounds

data class Location6(
    override val latitude: Double,
    override val longitude: Double,
    val name: String
) : Bounds {
    override fun toString(): String = "Location(latitude=$latitude, longitude=$longitude, name=$name)"
}
