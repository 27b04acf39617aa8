package app.order3

import app.model3.KeyValueGroup

/**
 * Key/value entry that may also carry nested items and values. Both lists are nullable and are
 * compared element by element.
 */
class ExtraInfo4(
    val items: List<*>?,
    override val values: List<*>?,
    private val entryKey: String,
    private val entryValue: String
) : KeyValueGroup {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraInfo4) return false

        // Checks run items, key, value, values, which is not constructor order, and hashCode
        // follows the same order. Keep the two aligned when adding fields.
        if (items != other.items) return false
        if (entryKey != other.entryKey) return false
        if (entryValue != other.entryValue) return false
        if (values != other.values) return false

        return true
    }

    override val key: String get() =  entryKey

    override val value: String get() =  entryValue

    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + entryKey.hashCode()
        result = 31 * result + entryValue.hashCode()
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ExtraInfo(items=$items, key=$entryKey, value=$entryValue, values=$values)"
}
