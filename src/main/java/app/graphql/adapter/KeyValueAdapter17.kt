/*
 * Converts Image12 key/value string pairs to and from JSON, requiring both strings. The JSON name
 * "value" is read into cachedValue, and the error reported for its absence uses the JSON name
 * rather than the local name.
 */
package app.graphql.adapter

import app.order3.Image12
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object KeyValueAdapter17 : Adapter<Image12> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): Image12 {
      var key: String? = null
      var cachedValue: String? = null
      while (true) {
         when (reader.selectName(FIELD_NAMES)) {
            0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
            // Branch 1 corresponds to "value", the second entry of FIELD_NAMES; if the same name
            // appears twice in the input, the later string wins.
            1 -> cachedValue = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      if (key == null) {
        missingField(reader, "key")
      }

      if (cachedValue == null) {
        missingField(reader, "value")
      }

      return Image12(
         key = key,
         value = cachedValue
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Image12,
   ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      // StringAdapter writes a plain JSON string, the same form fromJson reads back without
      // allowing null.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
   }

   val FIELD_NAMES: List<String> = listOf(
      "key",
      "value"
  )
}
