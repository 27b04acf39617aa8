/*
 * Reads and writes PriceInfo6, which holds one required list named alternatives whose elements
 * PriceTypeAdapter decodes as nested objects. An absent list makes fromJson fail through
 * missingField, while an empty JSON array yields an empty list.
 */
package app.graphql.adapter

import app.order3.PriceInfo6
import app.order3.Alternative9
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AlternativesAdapter5 : Adapter<PriceInfo6> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): PriceInfo6 {
      var alternatives: List<Alternative9>? = null
      while (true) {
         when (reader.selectName(FIELD_NAMES)) {
            // list() applies the element adapter to each array entry in order, so every entry must
            // itself be a JSON object.
            0 -> alternatives = PriceTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      if (alternatives == null) {
        missingField(reader, "alternatives")
      }

      // PriceInfo6 is built positionally, so this call relies on alternatives being its first
      // constructor parameter.
      return PriceInfo6(
         alternatives
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceInfo6,
   ) {
      writer.name("alternatives")
      PriceTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.alternatives)
   }

   val FIELD_NAMES: List<String> = listOf(
      "alternatives"
  )
}
