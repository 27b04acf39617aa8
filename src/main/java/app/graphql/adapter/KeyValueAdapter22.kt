package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.Image2
import app.ui5.throwMissingField

/**
 * Reads one key/value pair into Image2. Both strings are required, and an empty string still
 * counts as present.
 */
public object KeyValueAdapter22 : ResponseAdapter<Image2> {

  public val RESPONSE_NAMES: List<String> = listOf("key", "value")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
    var key: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> value = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    if (key == null) {
      throwMissingField(reader, "key")
    }

    if (value == null) {
      throwMissingField(reader, "value")
    }

    // throwMissingField never returns, so key and value are non-null by this point.
    return Image2(
      key = key,
      value = value
    )
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Image2
  ) {
    writer.name("key")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.key)

    writer.name("value")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.value)
  }
}
