package app.model3

/**
 * Primitive ints; nothing here checks that minCount is at most maxCount.
 */
interface CountRange {
    val max: Int
    val min: Int
    val id: String
}
