/*
 * Reads and writes an ImageKeyValue as a JSON object with the string fields "key" and "value",
 * using one String adapter for both. fromJson matches each name by its index in options, skips
 * unknown names, and throws when either field is null or missing. toJson rejects a null object and
 * writes the two fields in a fixed order.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CafeteriaCallBizData_CafeteriaWaitingBizData_ImageKeyValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CafeteriaCallBizData.CafeteriaWaitingBizData.ImageKeyValue>() {
  /**
   * selectName returns an index in this order: 0 for "key", 1 for "value", and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "key")

  override fun fromJson(reader: JsonReader):
      CafeteriaCallBizData.CafeteriaWaitingBizData.ImageKeyValue {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked only after endObject, so, for example, {"key":"a"} reads fully
    // and then throws missingProperty for value.
    return CafeteriaCallBizData.CafeteriaWaitingBizData.ImageKeyValue(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_:
      CafeteriaCallBizData.CafeteriaWaitingBizData.ImageKeyValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("CafeteriaCallBizData.CafeteriaWaitingBizData.ImageKeyValue").append(')') }
}
