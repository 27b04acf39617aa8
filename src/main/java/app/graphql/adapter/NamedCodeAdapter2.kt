/*
 * Maps Segment2 to and from a JSON object with three required string keys: code, id and name.
 * fromJson collects them in any order into nullable locals and runs a null check on each before
 * building Segment2. toJson writes them in the same fixed order.
 */
package app.graphql.adapter

import app.order3.Segment2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NamedCodeAdapter2 : Adapter<Segment2> {
  val RESPONSE_NAMES: List<String> = listOf("code","id","name")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Segment2 {
    var code: String? = null
    var id: String? = null
    var name: String? = null
    // Keys are matched by exact name against RESPONSE_NAMES, and a repeated key keeps its later
    // value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The checks run in list order, so with both code and name absent, throwMissingField is called
    // for "code" first.
    if (code == null) throwMissingField(reader, "code")
    if (id == null) throwMissingField(reader, "id")
    if (name == null) throwMissingField(reader, "name")
    return Segment2(code
						 ,id
						 ,name)}

  /**
   * Every field is written with the non-null StringAdapter, so no key is ever skipped.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Segment2,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
