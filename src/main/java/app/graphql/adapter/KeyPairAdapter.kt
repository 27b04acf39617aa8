package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CdnImage7
import app.ui5.throwMissingField

internal object KeyPairAdapter : ResponseAdapter<CdnImage7> {
  /**
   * The when branches read index 0 as key and 1 as value, so the order here must not change.
   */
  private val RESPONSE_KEYS = listOf(
      "key",
      "value"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage7 {
    var key: String? = null
    var value: String? = null
    // Any other index ends the loop. A repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both key and value are required, so a missing one throws.
    return CdnImage7(
      key = key ?: throwMissingField(reader, "key"),
      value = value ?: throwMissingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CdnImage7,
  ) {
    writer.name("key")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
