package app.model3

/**
 * Adds nothing to Addressable; any Addressable implementation fits once it declares this.
 */
interface Identifiable {
    val id: String
}
