/*
 * Holds a named point given by latitude and longitude, exposed through Bounds.
 */
package app.order3

import app.model3.Bounds

data class Location3(override val latitude: Double, override val longitude: Double, val name: String) : Bounds {
    override fun toString(): String = "Location(latitude=$latitude, longitude=$longitude, name=$name)"
}
