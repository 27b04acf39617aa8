package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CdnImage9
import app.ui5.throwMissingField

internal object StringPairAdapter : ResponseAdapter<CdnImage9> {
  /**
   * The when branches read index 0 as key and 1 as value, so this order must be kept.
   */
  private val RESPONSE_KEYS = listOf(
      "key",
      "value"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage9 {
    var key: String? = null
    var value: String? = null
    // Any index besides 0 or 1 ends the loop. A key seen twice keeps its later value.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both key and value are required, and a missing one throws.
    return CdnImage9(
      key = key ?: throwMissingField(reader, "key"),
      value = value ?: throwMissingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CdnImage9,
  ) {
    writer.name("key")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
