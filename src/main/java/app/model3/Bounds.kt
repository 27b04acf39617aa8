package app.model3

/**
 * Primitive doubles; nothing here checks that minimum is at most maximum.
 */
interface Bounds {
    val latitude: Double
    val longitude: Double
}
