/*
 * Converts a CardInfo, made of three image strings plus a CardLayout enum, to and from JSON object
 * fields. All four fields are required when reading. toJson writes them back in FIELD_NAMES order.
 */
package app.graphql.adapter2

import app.model4.CardInfo
import app.request.CardLayout
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LayoutImagesAdapter : Adapter<CardInfo> {
val FIELD_NAMES: List<String> = listOf("backImg",
      "coverImg",
      "customSvg",
      "layout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardInfo {
    var backImg: String? = null
    var coverImg: String? = null
    var customSvg: String? = null
    var layout: CardLayout? = null
    while (true)  {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> backImg = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> coverImg = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> customSvg = StringAdapter.fromJson(reader, customScalarAdapters)
        // The string is matched against each CardLayout rawValue. If nothing matches, the field
        // becomes UNKNOWN__ instead of failing the decode.
        3 -> layout = reader.nextString()!!.let { value ->
            CardLayout.entries.find { it.rawValue == value } ?: CardLayout.UNKNOWN__
         }
        else -> break
      }
    }
    // Only absence fails here. An unrecognised layout string is already UNKNOWN__ and passes.
    if (backImg == null) {
      missingField(reader, "backImg")
    }
    if (coverImg == null) {
      missingField(reader, "coverImg")
    }
    if (customSvg == null) {
      missingField(reader, "customSvg")
    }
    if (layout == null) {
      missingField(reader, "layout")
    }
    return CardInfo(
      backImg = backImg,
      coverImg = coverImg,
      customSvg = customSvg,
      layout = layout
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CardInfo) {writer.name("backImg")
    StringAdapter.toJson(writer, customScalarAdapters, value.backImg)
    writer.name("coverImg")
    StringAdapter.toJson(writer, customScalarAdapters, value.coverImg)
    writer.name("customSvg")
    StringAdapter.toJson(writer, customScalarAdapters, value.customSvg)
    writer.name("layout")
    // This writes the enum's rawValue directly. A layout that was decoded as UNKNOWN__ is
    // therefore written back as UNKNOWN__'s rawValue, not as the string originally received.
    writer.value(value.layout.rawValue)
  }
  }
