/*
 * Holds a named point for Bounds; getMinimum reads longitude and getMaximum reads latitude, and
 * toString prints all three fields.
 */
package app.order3

import app.model3.Bounds

data class Location2(
   override val latitude:Double,
   override val longitude:Double,
   val name:String,
):Bounds{
   val getMinimum: Double get() = longitude
   val getMaximum: Double get() = latitude

   override fun toString(): String = "Location(latitude=$latitude, longitude=$longitude, name=$name)"
}
