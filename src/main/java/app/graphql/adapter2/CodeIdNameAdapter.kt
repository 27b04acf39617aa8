/*
 * Converts a SegmentList to and from the code, id and name fields of a JSON object, all three
 * required strings, while the enclosing braces belong to the caller. fromJson accepts the keys in
 * any order and fills locals before building the model, and toJson always writes code, id, name in
 * that order.
 */
package app.graphql.adapter2

import app.model4.SegmentList
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

object CodeIdNameAdapter : Adapter<SegmentList> {
  val fieldNames: List<String> = ListUtils.listOf("code", "id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SegmentList { 
    var code: String? = null
    var id: String? = null
    var name: String? = null
    while(true) {
      // selectName maps a key to its position in fieldNames, so "name" gives 2, and any other
      // result exits the loop.
      when(reader.selectName(fieldNames)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key that never appeared leaves its local null, and that null goes to throwMissingField
    // instead of yielding a SegmentList.
    return SegmentList(
      code = code ?: throwMissingField(reader, "code"),
      id = id ?: throwMissingField(reader, "id"),
      name = name ?: throwMissingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SegmentList,
  ) { 
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
