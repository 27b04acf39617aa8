/*
 * Reads and writes KeyValueImage as a JSON object of two required strings, key and value. fromJson
 * stops reading at the first selectName result outside FIELD_NAMES and fails through missingField
 * if either string is absent; toJson writes key then value.
 */
package app.graphql.adapter

import app.order3.KeyValueImage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StringEntryAdapter : Adapter<KeyValueImage> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): KeyValueImage {
      var key: String? = null
      // The backticks escape the identifier value; this local holds the string read for the JSON
      // name "value".
      var `value`: String? = null
      while (true) {
         when (reader.selectName(FIELD_NAMES)) {
            0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
            // When a name repeats in the input, the later occurrence overwrites the earlier one,
            // since each branch simply reassigns its local.
            1 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      if (key == null) {
        missingField(reader, "key")
      }

      if (`value` == null) {
        missingField(reader, "value")
      }

      return KeyValueImage(
         key = key,
         value = `value`
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeyValueImage,
   ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
   }

   val FIELD_NAMES: List<String> = listOf(
      "key",
      "value"
  )
}
