/*
 * Maps WSData.HasDebtOrder to and from JSON with three required string keys: businessID, title and
 * content. All three share one String adapter. fromJson tolerates any key order and extra keys,
 * fails on a null or absent field, and calls the constructor directly. toJson writes the keys in
 * the order listed in options.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WSData_HasDebtOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WSData.HasDebtOrder>() {
  /**
   * The index order here matches the when branches below: 0 is businessID, 1 is title and 2 is
   * content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessID", "title", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "businessID")

  override fun fromJson(reader: JsonReader): WSData.HasDebtOrder {
    var businessID: String? = null
    var title: String? = null
    var content: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> businessID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessID",
            "businessID", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"x","content":"y"} leaves businessID null, so missingProperty for
    // businessID is thrown before title is checked.
    val result = WSData.HasDebtOrder(
        businessID = businessID ?: throw Util.missingProperty("businessID", "businessID", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: WSData.HasDebtOrder?) {
    // A null argument throws NullPointerException rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessID")
    stringAdapter.toJson(writer, value.businessID)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * 41 = 21 for the prefix + 19 for the name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WSData.HasDebtOrder").append(')') }
}
