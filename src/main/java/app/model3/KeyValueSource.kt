package app.model3

/**
 * pairs() is a raw List; elements come back as Object.
 */
interface KeyValueSource {
    val key: String
    val value: String
    val values: List<*>?
}
