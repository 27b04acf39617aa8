/*
 * Holds a key, its value and an optional list of further values, and prints as Item(...).
 */
package app.order3

import app.model3.KeyValue

/**
 * 键值项
 */
data class KeyValueItem(
    override val key: String,
    override val value: String,
    override val values: List<String>?
) : KeyValue { // 键值项
    override fun toString() = "Item(key=$key, value=$value, values=$values)"
}
