package app.order3

import app.model3.Bounds

/**
 * The toString text is labelled "Location", not the class name, so logs read as Location.
 */
data class Location4(
    val latitude: Double,
    val longitude: Double,
    val name: String
) : Bounds {
    override fun minimum() = longitude
    override fun maximum() = latitude

    override fun toString() = "Location(latitude=$latitude, longitude=$longitude, name=$name)"
}
