package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.CdnImageKeyValue
import app.ui5.throwMissingField

/**
 * Same key/value shape as KeyValueAdapter22, but it produces CdnImageKeyValue. Both fields are
 * required.
 */
public object KeyValuePairAdapter7 : ResponseAdapter<CdnImageKeyValue> {

  public val RESPONSE_NAMES: List<String> = listOf("key", "value")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CdnImageKeyValue {
    var key: String? = null
    var value: String? = null
    // A repeated key keeps the last value. Any index outside 0..1 ends the loop.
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

    return CdnImageKeyValue(
      key = key,
      value = value
    )
  }

  /**
   * Writes key then value; the caller opens and closes the enclosing object.
   */
  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CdnImageKeyValue
  ) {
    writer.name("key")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.key)

    writer.name("value")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.value)
  }
}
