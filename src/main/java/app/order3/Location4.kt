/*
 * A named latitude and longitude point; minimum and maximum return the longitude and latitude
 * respectively.
 */
package app.order3

import app.model3.Bounds

data class Location4(
    override val latitude: Double,
    override val longitude: Double,
    val name: String
) : Bounds {
    fun minimum() = longitude
    fun maximum() = latitude

    override fun toString() = "Location(latitude=$latitude, longitude=$longitude, name=$name)"
}
