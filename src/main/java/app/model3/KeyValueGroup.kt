package app.model3

/**
 * keys() and values() are separate raw Lists; nothing here pairs them.
 */
interface KeyValueGroup {
    val values: List<*>?
    val key: String
    val value: String
}
