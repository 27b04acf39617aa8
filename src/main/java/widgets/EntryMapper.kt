package widgets

import app.order.model.KeyValue

/** A summary line's entry rows as the label-value pairs its cell shows. */
object EntryMapper {
    fun toDisplayList(entries: List<KeyValue>?): List<Pair<String, String>> = entries.orEmpty().map { it.key to it.value }
}
