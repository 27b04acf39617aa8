package app.graphql.adapter

import app.graphql.GraphqlApi.Adapters
import app.graphql.GraphqlApi.CustomScalarAdapters
import app.graphql.GraphqlApi.ResponseAdapter
import app.graphql.JsonIo.JsonReader
import app.graphql.JsonIo.JsonWriter
import app.order3.Segment3
import app.ui5.throwMissingField

/**
 * Segment3 is three required strings: code, id and name. Any index other than 0–2 ends the loop.
 */
object CodeNameAdapter2 : ResponseAdapter<Segment3> {
  private val RESPONSE_NAMES = listOf("code", "id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Segment3 {
    var code: String? = null
    var id: String? = null
    var name: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three are checked after reading. An object with only some of the keys fails on the first
    // absent one, in the order code, id, name.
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
