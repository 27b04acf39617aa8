/*
 * Converts between JSON and AboutUsData, whose single required field aboutUsUIV1 is decoded by
 * RegulationsAdapter wrapped with obj() as a nested object. fromJson collects the field by name
 * and fails through missingField when it never appears; toJson writes it back under the same name.
 */
package app.graphql.adapter

import app.order3.AboutUs
import app.order3.AboutUsData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AboutUsAdapter : Adapter<AboutUsData> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): AboutUsData {
      var aboutUsUIV1: AboutUs? = null
      while (true) {
         // selectName returns a position in FIELD_NAMES, so the when branches must stay aligned
         // with that list's order; any other result ends the loop.
         when (reader.selectName(FIELD_NAMES)) {
            0 -> aboutUsUIV1 = RegulationsAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      if (aboutUsUIV1 == null) {
        missingField(reader, "aboutUsUIV1")
      }

      return AboutUsData(
         aboutUsUIV1 = aboutUsUIV1
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AboutUsData,
   ) {
      writer.name("aboutUsUIV1")
      RegulationsAdapter.obj().toJson(writer, customScalarAdapters, value.aboutUsUIV1)
   }

   val FIELD_NAMES: List<String> = listOf(
      "aboutUsUIV1"
  )
}
