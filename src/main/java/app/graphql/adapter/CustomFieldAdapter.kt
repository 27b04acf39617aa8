/*
 * Reads and writes a grouped attribute object as Group3. fromJson gathers six fields: it hands the
 * optional constraint to CountConstraintResultAdapter, passes each entry of the items array to
 * SkuAdapter, and turns the type string into an AttributeKind. The fields id, isAutoGenerate,
 * items, name and type must all be present, so only constraint may be missing. toJson writes the
 * fields back in list order, sending type as its raw string. The caller must already have begun
 * the enclosing object.
 */
package app.graphql.adapter

import api.input.AttributeKind
import app.order3.Constraint3
import app.order3.Group3
import app.order3.ConstrainedItem
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CustomFieldAdapter : Adapter<Group3> {
  /**
   * Each position here is the branch number in fromJson, so "items" is 3 and "type" is 5.
   */
  private val RESPONSE_NAMES = listOf(
    "constraint",
    "id",
    "isAutoGenerate",
    "items",
    "name",
    "type"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Group3 {
    var constraint: Constraint3? = null
    var id: String? = null
    var isAutoGenerate: Boolean? = null
    var items: MutableList<ConstrainedItem>? = null
    var name: String? = null
    var type: AttributeKind? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> constraint = CountConstraintResultAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isAutoGenerate = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // items keeps the array order. An empty array gives an empty list, and that list passes
        // the required check.
        3 -> items = mutableListOf<ConstrainedItem>().apply {
    reader.beginArray()
    while (reader.hasNext()) {
      // Each element is a non-null object, and obj() begins and ends its braces around SkuAdapter.
      add(SkuAdapter.obj().fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
  }
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Raw values without a matching constant map to UNKNOWN__
        5 -> type = AttributeKind.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // These checks follow the loop, so the fields may arrive in any order. Each missing field is
    // reported by name.
    if(id == null) {
      throwMissingField(reader,"id")
    }
    if(isAutoGenerate == null) {
      throwMissingField(reader,"isAutoGenerate")
    }
    if(items == null) {
      throwMissingField(reader,"items")
    }
    if(name == null) {
      throwMissingField(reader,"name")
    }
    if(type == null) {
      throwMissingField(reader,"type")
    }
    return Group3(
    	constraint = constraint,
    	id = id,
    	isAutoGenerate = isAutoGenerate,
    	items = items,
    	name = name,
    	type = type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Group3
  ) {
    writer.name("constraint")
    // A null constraint is written as JSON null instead of as a nested object.
    CountConstraintResultAdapter.obj().nullable()
      .toJson(writer, customScalarAdapters, value.constraint)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isAutoGenerate")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoGenerate)
    writer.name("items")
    writer.beginArray()
    value.items.forEach {
      SkuAdapter.obj().toJson(writer, customScalarAdapters, it) }
    writer.endArray()
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    // type is written as its rawValue string, which is the form fromJson reads back through
    // safeValueOf.
    writer.value(value.type.rawValue)
  }
}
