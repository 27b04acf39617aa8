package app.model3

/**
 * level() is a primitive int; many subtypes add nothing beyond it and getId.
 */
interface Leveled {
    val id: String
    val remainingStock: Int
}
