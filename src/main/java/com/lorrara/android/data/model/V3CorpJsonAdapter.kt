/*
 * Converts V3Corp to and from a JSON object with required string keys id, name and label, all
 * handled by one String adapter. fromJson fills nullable locals in whatever order the keys arrive,
 * skips unknown keys, and constructs V3Corp only after endObject. toJson writes the three keys in
 * a fixed order.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
/**
 * JsonAdapter for adapting model to and from JSON
 * @see V3Corp
 */

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "RedundantUnitReturnType", "PropertyName")
public class V3CorpJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<V3Corp>() {
  /**
   * Branch indexes 0, 1 and 2 below rely on this key order.
   */
  private val options: Options = Options.of("id", "name", "label")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Capacity 28 is the length of GeneratedJsonAdapter(V3Corp): 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("V3Corp").append(')')
    }

  override fun fromJson(reader: JsonReader): V3Corp {
    var id: String? = null
    var name: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        // For example, {"label": null} throws here, while a missing label key fails later, at
        // construction.
        2 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return V3Corp(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        label = label ?: throw missingProperty("label", "label", reader)
    )
  }

  /**
   * Writes the current values of the var fields at the time of the call.
   */
  override fun toJson(writer: JsonWriter, value_: V3Corp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
