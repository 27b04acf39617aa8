/*
 * Reads and writes the one-field OrderFinishBizData object, whose only required key is
 * restaurantName. Every other key is skipped on read, and no other key is written.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CafeteriaCallBizData_OrderFinishBizDataJsonAdapter(moshi: Moshi) : JsonAdapter<CafeteriaCallBizData.OrderFinishBizData>() {
  /**
   * With a single option, selectName yields 0 for restaurantName and -1 for anything else.
   */
  private val options = JsonReader.Options.of("restaurantName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "restaurantName")

  override fun fromJson(reader: JsonReader): CafeteriaCallBizData.OrderFinishBizData? {
    var restaurantName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws immediately, while an absent key is reported only after the
          // object closes.
          restaurantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "restaurantName", "restaurantName", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"restaurantName": "A", "x": 1}, x is skipped and the result holds "A".
    return CafeteriaCallBizData.OrderFinishBizData(
        restaurantName = restaurantName ?: throw Util.missingProperty("restaurantName",
            "restaurantName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CafeteriaCallBizData.OrderFinishBizData?) {
    // A null value must go through nullSafe(), because this adapter throws on it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restaurantName")
    stringAdapter.toJson(writer, value_.restaurantName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CafeteriaCallBizData.OrderFinishBizData)"
}
