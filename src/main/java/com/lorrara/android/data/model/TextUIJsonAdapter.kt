/*
 * Converts TextUI to and from a JSON object with required string keys text and color, sharing one
 * String adapter between them. Keys may arrive in any order, unknown keys are skipped, and the
 * object is built only after endObject.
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
 * @see TextUI
 */

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "RedundantUnitReturnType", "PropertyName")
public class TextUIJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextUI>() {
  private val options: Options = Options.of("text", "color")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Capacity 28 equals the length of GeneratedJsonAdapter(TextUI): 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("TextUI").append(')')
    }

  override fun fromJson(reader: JsonReader): TextUI {
    var text: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        // color is taken as given; no format check is made on it.
        1 -> color = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing text or color key throws here, even after every other key has been read.
    return TextUI(
        text = text ?: throw missingProperty("text", "text", reader),
        color = color ?: throw missingProperty("color", "color", reader)
    )
  }

  /**
   * value_ must be non-null; writing a nullable TextUI requires wrapping this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TextUI?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
