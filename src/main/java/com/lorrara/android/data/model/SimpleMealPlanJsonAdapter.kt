/*
 * Converts SimpleMealPlan to and from a JSON object with keys id and name, using one shared String
 * adapter for both fields. fromJson collects the fields into nullable locals in whatever key order
 * they arrive and builds the object only after the whole JSON object is read. toJson writes both
 * keys in a fixed order.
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
 * @see SimpleMealPlan
 */

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "RedundantUnitReturnType", "PropertyName")
public class SimpleMealPlanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimpleMealPlan>() {
  /**
   * selectName returns an index into this list, so the when branches 0 and 1 depend on this key
   * order.
   */
  private val options: Options = Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Capacity 36 is the exact length of GeneratedJsonAdapter(SimpleMealPlan): 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SimpleMealPlan").append(')')
    }

  override fun fromJson(reader: JsonReader): SimpleMealPlan {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here; if a key repeats, the later value overwrites the
        // earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty, so both fields are required.
    return SimpleMealPlan(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimpleMealPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
