package app.model3

/**
 * Primitive doubles; nothing here checks that minimum is at most maximum.
 */
interface Bounds {
    val latitude: Double
    val longitude: Double
}

/** The latitude, as the map item's mapper reads it first. */
fun Bounds.maximum(): Double = latitude

/** The longitude, read second. */
fun Bounds.minimum(): Double = longitude
