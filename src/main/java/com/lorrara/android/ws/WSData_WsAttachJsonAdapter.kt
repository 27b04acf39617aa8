/*
 * Converts WSData.WsAttach to and from a JSON object with one string field, "restaurantID", using
 * Moshi's String adapter. Reading skips unknown names and fails when the field is null or absent.
 * Writing rejects a null value and emits only that field.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WSData_WsAttachJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WSData.WsAttach>() {
  /**
   * selectName returns 0 for "restaurantID" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restaurantID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "restaurantID")

  public override fun fromJson(reader: JsonReader): WSData.WsAttach {
    var restaurantID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of leaving the field unset.
        0 -> restaurantID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("restaurantID", "restaurantID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, restaurantID is still null, so missingProperty is thrown.
    return WSData.WsAttach(
        restaurantID = restaurantID ?: throw Util.missingProperty("restaurantID", "restaurantID",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: WSData.WsAttach?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restaurantID")
    stringAdapter.toJson(writer, `value`.restaurantID)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the built text.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WSData.WsAttach").append(')') }
}
