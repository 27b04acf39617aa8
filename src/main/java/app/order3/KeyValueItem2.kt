package app.order3

import app.model3.KeyValueBase

class KeyValueItem2(
    val itemKey: String,
    val itemValue: String,
    override val values: List<*>?
) : KeyValueBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValueItem2) return false

        if (itemKey != other.itemKey) return false
        if (itemValue != other.itemValue) return false
        // List equality compares elements in order, and a null list is not equal to an empty list.
        if (values != other.values) return false

        return true
    }

    override val key: String get() =  itemKey

    override val value: String get() =  itemValue

    override fun hashCode(): Int {
        var result = itemKey.hashCode()
        result = 31 * result + itemValue.hashCode()
        // A null list contributes 0 while an empty list hashes to 1, so the two stay apart.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Item(key=$itemKey, value=$itemValue, values=$values)"
}
