/*
 * Holds one extra-information entry with a key, a value, an optional list of values and optional
 * nested KeyValueItem entries.
 */
package app.order3

import app.model3.KeyValueGroup

/**
 * 额外信息
 */
data class ExtraInfo3(
    val items: List<KeyValueItem>?,
    override val key: String,
    override val value: String,
    override val values: List<String>?
) : KeyValueGroup {
    override fun toString() = "ExtraInfo(items=$items, key=$key, value=$value, values=$values)"
}
