/*
 * Maps LogoImage2 to and from a JSON object with an optional borderSize, a required cdnImages list
 * and a required cdnKey string. fromJson fills one local per name, checks the two required ones
 * after the loop, then builds the result; toJson emits all three names in FIELD_NAMES order.
 * Nested values go through RectMarginsAdapter and KeyValueAdapter16.
 */
package app.graphql.adapter

import app.order3.BorderSize5
import app.order3.KeyValueImage
import app.order3.LogoImage2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.order3.CdnImage8

object CdnImageConfigAdapter : Adapter<LogoImage2> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): LogoImage2 {
      var borderSize: BorderSize5? = null
      var cdnImages: List<CdnImage8>? = null
      var cdnKey: String? = null
      while (true) {
         when (reader.selectName(FIELD_NAMES)) {
            // nullable() lets borderSize be JSON null, and because no missingField check follows,
            // an absent borderSize also leaves it null.
            0 -> borderSize = RectMarginsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> cdnImages = KeyValueAdapter16.obj().list().fromJson(reader, customScalarAdapters)
            2 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // missingField throws, so past these checks the compiler treats cdnImages and cdnKey as
      // non-null.
      if (cdnImages == null) {
        missingField(reader, "cdnImages")
      }

      if (cdnKey == null) {
        missingField(reader, "cdnKey")
      }

      return LogoImage2(
         borderSize = borderSize,
         cdnImages = cdnImages,
         cdnKey = cdnKey
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LogoImage2,
   ) {
      writer.name("borderSize")
      // A null borderSize is still written out, as the name followed by a JSON null.
      RectMarginsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.borderSize)

      writer.name("cdnImages")
      KeyValueAdapter16.obj().list().toJson(writer, customScalarAdapters, value.cdnImages)

      writer.name("cdnKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
   }

   val FIELD_NAMES: List<String> = listOf(
      "borderSize",
      "cdnImages",
      "cdnKey"
  )
}
