/*
 * Serializes MealGroup objects. fromJson gathers id, items, limitId, name and type in any order,
 * fills items through MealItemAdapter wrapped as a list of objects, and builds a MealGroup only
 * when all five fields are present. toJson writes the same five names back in fieldNames order.
 */
package app.graphql.adapter

import app.order3.MealGroup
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

internal object ItemSetV2Adapter : Adapter<MealGroup> {
  val fieldNames = listOf("id", "items", "limitId", "name", "type")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealGroup {
    var id: String? = null
    var items: List<OrderItem>? = null
    var limitId: String? = null
    var name: String? = null
    var type: AttributeKind? = null
    // An index outside 0..4 from selectName exits the loop, and a duplicate name keeps the last
    // value read.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> items = MealItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
        2 -> limitId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // nextString()!! turns a JSON null type into a NullPointerException rather than a
        // missingField error. Otherwise safeValueOf maps the string.
        4 -> type = AttributeKind.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // The arguments are passed by position, so id, items, limitId, name and type must match
    // MealGroup's constructor order.
    return MealGroup(
      id ?: missingField(reader, "id"),
      items ?: missingField(reader, "items"),
      limitId ?: missingField(reader, "limitId"),
      name ?: missingField(reader, "name"),
      type ?: missingField(reader, "type")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealGroup) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("items")
    MealItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    writer.name("limitId")
    StringAdapter.toJson(writer, customScalarAdapters, value.limitId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    // type is emitted directly with writer.value on its rawValue, not through a scalar adapter.
    writer.value(value.type.rawValue)
  }
}
