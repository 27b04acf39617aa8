package app.convert

import app.order.model.KeyValue

/** The consumption map's conversion of key-value rows. */
object MapConverter {
    /** The rows as a map in their order; a null list gives an empty map, a repeated key keeps its last value. */
    fun toLinkedMap(items: List<KeyValue>?): LinkedHashMap<String, String> =
        items.orEmpty().associateTo(LinkedHashMap()) { it.key to it.value }
}
