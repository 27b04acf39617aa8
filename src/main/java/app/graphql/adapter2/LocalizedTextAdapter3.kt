/*
 * Converts a Remark3 text and its language between JSON and the model. fromJson picks up content
 * and language in whatever order they appear, requires both and builds Remark3. toJson writes them
 * back in RESPONSE_FIELDS order.
 */
package app.graphql.adapter2

import app.model4.Remark3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocalizedTextAdapter3 : Adapter<Remark3> {
   val RESPONSE_FIELDS = listOf("content", "language")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Remark3 {
         var content: kotlin.String? = null
         var language: kotlin.String? = null
         // An object that lists language before content gives index 1, then 0, then a value
         // outside the branches that ends the loop. Both fields are set either way.
         while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
               0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
               // no further known field
               else -> break
            }
         }
         // each check reports the missing required field and throws
         if (content == null) {
            throwMissingField(reader, "content")
         }
         // This check comes after the content check, so an object lacking both fields reports
         // content.
         if (language == null) {
            throwMissingField(reader, "language")
         }
         return Remark3(
            content = content,
            language = language
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Remark3) {
         val remark = value as Remark3
         writer.name("content")
         // Both fields use the same string adapter, matching fromJson.
         val stringAdapter = StringAdapter
         stringAdapter.toJson(writer, customScalarAdapters, remark.content)
         writer.name("language")
         stringAdapter.toJson(writer, customScalarAdapters, remark.language)
      }

}
