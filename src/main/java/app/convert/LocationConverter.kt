package app.convert

import app.model3.Bounds
import com.lorrara.android.data.model.LatLng

/** The consumption map's conversion of a server location. */
object LocationConverter {
    /** The location's coordinate as the map page's LatLng. */
    fun toLatLng(location: Bounds): LatLng = LatLng(location.latitude, location.longitude)
}
