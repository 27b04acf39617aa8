package app.order3

import app.model3.Bounds

data class Location2(
   val latitude:Double,
   val longitude:Double,
   val name:String,
):Bounds{
   override val getMinimum: Double get() = longitude
   override val getMaximum: Double get() = latitude

   /**
    * The printed label drops the "2" suffix; name prints after the coordinates.
    */
   override fun toString(): String = "Location(latitude=$latitude, longitude=$longitude, name=$name)"
}
