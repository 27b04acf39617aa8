/*
 * Turns a JSON object into a MealGroup2 and back. The plain strings id, limitId and name use
 * StringAdapter, items is a list decoded element by element with MealItemAdapter, and type is
 * carried as an AttributeKind. Every field is required on read, and toJson writes them in
 * fieldNames order.
 */
package app.graphql.adapter

import app.order3.MealGroup2
import api.input.AttributeKind
import app.order3.OrderItem
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object ItemSetAdapter : Adapter<MealGroup2> {
  val fieldNames = listOf("id", "items", "limitId", "name", "type")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealGroup2 {
    var id: String? = null
    var items: List<OrderItem>? = null
    var limitId: String? = null
    var name: String? = null
    var type: AttributeKind? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> items = MealItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
        2 -> limitId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // type is read as a raw string and converted by AttributeKind.safeValueOf. If nextString
        // yields null, the !! throws before missingField is reached.
        4 -> type = AttributeKind.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // The constructor arguments are positional, so their order must stay aligned with MealGroup2's
    // parameters.
    return MealGroup2(
      id ?: missingField(reader, "id"),
      items ?: missingField(reader, "items"),
      limitId ?: missingField(reader, "limitId"),
      name ?: missingField(reader, "name"),
      type ?: missingField(reader, "type")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealGroup2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("items")
    MealItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    writer.name("limitId")
    StringAdapter.toJson(writer, customScalarAdapters, value.limitId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    // The enum is written as its rawValue string, the counterpart of the safeValueOf read in
    // fromJson.
    writer.value(value.type.rawValue)
  }
}
