package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ImageEntry2
import app.ui5.missingField

/**
 * Maps an ImageEntry2 from a key/value object in which both strings are required.
 */
object KeyValueAdapter23 : ResponseAdapter<ImageEntry2> {
  val RESPONSE_NAMES = listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageEntry2 {
    var key: String? = null
    var value: String? = null

    while (true) {
      // Index 0 is "key" and 1 is "value", matching RESPONSE_NAMES. Any other result ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.string.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (key == null) {
      missingField(reader, "key")
    }

    if (value == null) {
      missingField(reader, "value")
    }

    return ImageEntry2(
      key = key,
      value = value,
    )
  }

  /**
   * `value` is the parameter here, so value.value is the entry's value field and value.key its
   * key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageEntry2,
  ) {
    writer.name("key")
    Adapters.string.toJson(writer, customScalarAdapters, value.key)

    writer.name("value")
    Adapters.string.toJson(writer, customScalarAdapters, value.value)
  }
}
