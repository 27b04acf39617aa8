/*
 * Converts MealPointAccount objects to and from JSON objects with the keys id, name and quantity,
 * using Moshi. fromJson fills three nullable locals while scanning keys in any order. It builds
 * the object only after the closing brace is read, so a missing key fails once the whole object
 * has been consumed. toJson writes the same three keys in a fixed order through the same delegate
 * adapters.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
class MealPointAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MealPointAccount>() {
  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
   * changes which field each value lands in.
   */
  private val options: Options = Options.of("id", "name", "quantity")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "quantity")

  override fun fromJson(reader: JsonReader): MealPointAccount {
    var id: String? = null
    var name: String? = null
    var quantity: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with an explicit JSON null fails here. An absent key fails later,
        // at construction.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MealPointAccount(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MealPointAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("quantity")
    longAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("MealPointAccount").append(')')
  }
}
