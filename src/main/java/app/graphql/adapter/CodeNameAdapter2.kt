/*
 * Reads and writes a Segment3 as a flat JSON object of three required strings, code, id and name,
 * using StringAdapter for each.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Segment3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object CodeNameAdapter2 : Adapter<Segment3> {
  private val RESPONSE_NAMES = listOf("code", "id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Segment3 {
    var code: String? = null
    var id: String? = null
    var name: String? = null

    // Keys may arrive in any order: for {"name":"A","code":"B","id":"C"} selectName yields 2, 0, 1
    // and then a value outside 0..2, which breaks out with all three locals set.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // These checks must come before the constructor, because the smart cast to non-null only holds
    // when throwMissingField does not return.
    if (code == null) throwMissingField(reader, "code")
    if (id == null) throwMissingField(reader, "id")
    if (name == null) throwMissingField(reader, "name")

    return Segment3(
      code = code,
      id = id,
      name = name
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Segment3) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
