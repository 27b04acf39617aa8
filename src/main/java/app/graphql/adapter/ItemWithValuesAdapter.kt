/*
 * Converts between a JSON object with the fields items, key, value and values and an ExtraInfo7,
 * in both directions. fromJson reads the fields in any order into local nullables. It then
 * requires key and value, and leaves items and values null when they are absent. toJson writes all
 * four names in the fixed listed order. The nested items list goes through KeyValuesAdapter3
 * wrapped by obj(), list() and nullable().
 */
package app.graphql.adapter

import app.order3.ExtraInfo7
import app.order3.KeyValueItem3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object ItemWithValuesAdapter : Adapter<ExtraInfo7> {
  /**
   * Indexes in this list must match the when branches in fromJson; reordering or inserting a name
   * shifts which variable each value lands in.
   */
  private val RESPONSE_FIELDS = listOf("items", "key", "value", "values")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraInfo7 {
    var items: List<KeyValueItem3>? = null
    var key: String? = null
    var value: String? = null
    var values: List<String>? = null
    // The reader must already be inside the object, because this loop neither opens nor closes it.
    // Any selectName result other than 0 to 3 ends the loop, and a name seen twice keeps its last
    // value.
    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> items = KeyValuesAdapter3.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> values = StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only key and value are required. If throwMissingField returned instead of throwing, the !!
    // below would still fail.
    if (key == null) throwMissingField(reader, "key")
    if (value == null) throwMissingField(reader, "value")
    return ExtraInfo7(
        key = key!!,
        value = value!!,
        items = items,
        values = values
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraInfo7) {
    writer.name("items")
    KeyValuesAdapter3.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.items)
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("values")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
  }
}
