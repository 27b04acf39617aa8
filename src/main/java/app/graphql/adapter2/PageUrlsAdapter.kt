/*
 * Converts MealPictures, which has two optional strings, to and from JSON fields. Unlike its
 * neighbours it has no missingField checks, so an absent or null detail or home simply stays null
 * in the result.
 */
package app.graphql.adapter2

import app.model4.MealPictures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PageUrlsAdapter : Adapter<MealPictures> {
val FIELD_NAMES: List<String> = listOf("detail", "home")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPictures {
    var detail: String? = null
    var home: String? = null
    while (true)  {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> detail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> home = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MealPictures(
      detail = detail,
      home = home
    )
  }

  /**
   * Both names are always written, with a JSON null where the value is null. A field that was
   * absent on input therefore comes back out as an explicit null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: MealPictures) {writer.name("detail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.detail)
    writer.name("home")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.home)
  }
  }
