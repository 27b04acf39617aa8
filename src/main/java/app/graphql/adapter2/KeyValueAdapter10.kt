/*
 * Turns a JSON object with the required string members key and value into a StringPair and back.
 * The adapter is internal, so only this module can use it.
 */
package app.graphql.adapter2

import app.model4.StringPair
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object KeyValueAdapter10 : Adapter<StringPair> {
  val FIELD_NAMES = listOf(
      "key",
      "value",
  )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringPair {
    var key: String? = null
    var value: String? = null

    // Index 0 fills key and index 1 fills value. Any other result from selectName ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A member that never appeared leaves its local null, and missingField then throws, with key
    // checked before value.
    if (key == null) {
      missingField(reader, "key")
    }

    if (value == null) {
      missingField(reader, "value")
    }

    return StringPair(
      key = key,
      value = value
    )
  }

   /**
    * Writes key and then value with no surrounding braces, which the caller supplies.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringPair) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
