package app.graphql.adapter

import app.order3.BusinessLicenseUrl
import app.ui5.throwMissingField

/**
 * Maps a plain key/value pair onto BusinessLicenseUrl. Both strings are required, and a missing
 * one is reported under its JSON name.
 */
object KeyValueAdapter20 : ResponseAdapter<BusinessLicenseUrl> {
  private val RESPONSE_NAMES = listOf(
    "key",
    "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BusinessLicenseUrl {
    var key: String? = null
    var `value`: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> `value` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if(key == null) {
      throwMissingField(reader,"key")
    }
    if(`value` == null) {
      throwMissingField(reader,"value")
    }
    return BusinessLicenseUrl(
    	key = key,
    	value = `value`
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BusinessLicenseUrl
  ) {
    writer.name("key")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    // value.`value` is the model's field; the bare value is the parameter.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
  }
}
