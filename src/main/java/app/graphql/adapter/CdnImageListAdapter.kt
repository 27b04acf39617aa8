/*
 * Converts a JSON object with "cdnImages" and "cdnKey" into HeadImage3 and back. The key goes
 * through StringAdapter, and each array element goes through KeyValuePairAdapter4 wrapped by obj()
 * and list(). fromJson fills local nullable slots in whatever order the keys arrive and then
 * requires both, while toJson writes the two pairs in a fixed order.
 */
package app.graphql.adapter

import app.order3.HeadImage3
import app.order3.CdnImage11
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CdnImageListAdapter : Adapter<HeadImage3> {
  private val RESPONSE_NAMES: List<String> = listOf("cdnImages", "cdnKey")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HeadImage3 {
    var cdnImages: List<CdnImage11>? = null
    var cdnKey: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cdnImages = KeyValuePairAdapter4.obj().list().fromJson(reader,
            customScalarAdapters)
        1 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional, with cdnKey before cdnImages, which is the reverse of
    // RESPONSE_NAMES. Because the two types differ, a mismatch with HeadImage3's parameter order
    // would not compile.
    return HeadImage3(
       cdnKey ?: throwMissingField(reader, "cdnKey"),
       cdnImages ?: throwMissingField(reader, "cdnImages")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HeadImage3,
  ) {
    writer.name("cdnImages")
    KeyValuePairAdapter4.obj().list().toJson(writer, customScalarAdapters, value.cdnImages)
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
  }
}
