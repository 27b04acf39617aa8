/*
 * Translates CafeteriaResult to and from a JSON object with the keys snowflakeID and name, both
 * required strings read through one shared String adapter. Only these two stored properties are
 * read and written. restaurantUniqueId is a getter over snowflakeID, so it is neither read nor
 * written and always matches the parsed snowflakeID.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CafeteriaResultJsonAdapter(moshi: Moshi) : JsonAdapter<CafeteriaResult>() {
  private val options = JsonReader.Options.of("snowflakeID", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "snowflakeID")

  override fun fromJson(reader: JsonReader): CafeteriaResult? {
    var snowflakeID: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated snowflakeID key overwrites the earlier one, and a JSON null for it fails
          // immediately.
          snowflakeID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("snowflakeID",
            "snowflakeID", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // snowflakeID is checked before name, so an object missing both reports snowflakeID.
    return CafeteriaResult(
        snowflakeID = snowflakeID ?: throw Util.missingProperty("snowflakeID", "snowflakeID",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CafeteriaResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("snowflakeID")
    stringAdapter.toJson(writer, value_.snowflakeID)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CafeteriaResult)"
}
