/*
 * Maps a cafeteria JSON object to Restaurant3 and back. fromJson collects thirteen keyed fields
 * into nullable locals, checks that ten of them are present, then builds the object with named
 * arguments. toJson writes all thirteen in RESPONSE_KEYS order. Two fields, flags and status, are
 * enums matched on rawValue rather than read through an adapter, and the two image fields go to
 * their own object adapters wrapped as nullable. Strings, booleans and the integer rating use
 * Apollo's built-in scalar adapters.
 */
package app.graphql.adapter

import api.input.CafeteriaFlags
import api.input.CafeteriaStatus
import app.order3.HeadImage2
import app.order3.LogoImage2
import app.order3.Restaurant3
import app.order3.BuilderHelpers
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CafeteriaAdapter3 : Adapter<Restaurant3> {
  /**
   * The position of each key here is its branch number in fromJson's when; for example "status" is
   * index 10. Inserting or reordering a key shifts every later branch.
   */
  private val RESPONSE_KEYS = listOf(
    "alphabet",
    "cafeteriaId",
    "cuisines",
    "enableImage",
    "flags",
    "headImage",
    "logoImage",
    "name",
    "rating",
    "snowflakeId",
    "status",
    "style",
    "subtitle",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Restaurant3 {
    var alphabet: String? = null
    var cafeteriaId: String? = null
    var cuisines: List<String>? = null
    var enableImage: Boolean? = null
    var flags: CafeteriaFlags? = null
    var headImage: HeadImage2? = null
    var logoImage: LogoImage2? = null
    var name: String? = null
    var rating: Int? = null
    var snowflakeId: String? = null
    // The local is named status_, but the JSON key and the missing-field name are both "status".
    var status_: CafeteriaStatus? = null
    var style: String? = null
    var subtitle: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> alphabet = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cafeteriaId = StringAdapter.fromJson(reader, customScalarAdapters)
        // cuisines goes through BuilderHelpers rather than a list() wrapper, and no presence check
        // follows it.
        2 -> cuisines = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
        3 -> enableImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null for flags fails at the !! on nextString instead of reaching the later
        // missing-field check.
        4 -> {
          // Unrecognised raw values fall back to UNKNOWN__
          val __flags = reader.nextString()!!
          flags = CafeteriaFlags.entries.find { it.rawValue == __flags } ?: CafeteriaFlags.UNKNOWN__
        }
        // nullable() turns a JSON null into a null headImage, and logoImage below behaves the
        // same. Neither image field is among the required checks.
        5 -> headImage = CdnImagesAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> logoImage = CdnImageConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> rating = IntAdapter.fromJson(reader, customScalarAdapters)
        9 -> snowflakeId = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> {
          // Uses the same rawValue lookup as flags: a string matching no CafeteriaStatus entry
          // becomes UNKNOWN__, so an unexpected status never stops parsing.
          val __status_ = reader.nextString()!!
          status_ = CafeteriaStatus.entries.find { it.rawValue == __status_ } ?: CafeteriaStatus.UNKNOWN__
        }
        11 -> style = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each required field left null because its key never matched is passed by its JSON name to
    // throwMissingField. cuisines, headImage and logoImage are not checked and may reach
    // Restaurant3 as null.
    if (alphabet == null) {
      throwMissingField(reader, "alphabet")
    }
    if (cafeteriaId == null) {
      throwMissingField(reader, "cafeteriaId")
    }
    if (enableImage == null) {
      throwMissingField(reader, "enableImage")
    }
    if (flags == null) {
      throwMissingField(reader, "flags")
    }
    if (name == null) {
      throwMissingField(reader, "name")
    }
    if (rating == null) {
      throwMissingField(reader, "rating")
    }
    if (snowflakeId == null) {
      throwMissingField(reader, "snowflakeId")
    }
    if (status_ == null) {
      throwMissingField(reader, "status")
    }
    if (style == null) {
      throwMissingField(reader, "style")
    }
    if (subtitle == null) {
      throwMissingField(reader, "subtitle")
    }
    // Arguments are passed by name, so their order here need not match the constructor's.
    return Restaurant3(
      alphabet = alphabet,
      cafeteriaId = cafeteriaId,
      cuisines = cuisines,
      enableImage = enableImage,
      flags = flags,
      headImage = headImage,
      logoImage = logoImage,
      name = name,
      rating = rating,
      snowflakeId = snowflakeId,
      status = status_,
      style = style,
      subtitle = subtitle,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Restaurant3) {
    writer.name("alphabet")
    StringAdapter.toJson(writer, customScalarAdapters, value.alphabet)
    writer.name("cafeteriaId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaId)
    writer.name("cuisines")
    BuilderHelpers.toAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.cuisines)
    writer.name("enableImage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enableImage)
    writer.name("flags")
    // Writes the enum's rawValue, so a flags value read as UNKNOWN__ comes out as that entry's
    // rawValue, not the string originally received. status at the write below behaves the same.
    writer.value(value.flags.rawValue)
    writer.name("headImage")
    CdnImagesAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.headImage)
    writer.name("logoImage")
    CdnImageConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logoImage)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    writer.name("snowflakeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.snowflakeId)
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("style")
    StringAdapter.toJson(writer, customScalarAdapters, value.style)
    writer.name("subtitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
  }
}
