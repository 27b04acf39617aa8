package app.model3

/**
 * Two separate text accessors; nothing here derives one from the other.
 */
interface Labeled {
    val title: String
    val label: String
}
