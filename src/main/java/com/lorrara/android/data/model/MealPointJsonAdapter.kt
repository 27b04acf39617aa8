/*
 * Converts MealPoint, a total plus a list of MealPointAccount, to and from JSON with Moshi. The
 * list is read and written through an adapter that Moshi resolves for List<MealPointAccount>. Each
 * element therefore goes through whatever adapter this Moshi instance has registered for
 * MealPointAccount. Both keys are required and must be non-null, and unknown keys are skipped.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
class MealPointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MealPoint>() {
  private val options: Options = Options.of("total", "accountList")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "total")

  /**
   * The parameterized type carries the MealPointAccount element type, which a raw List class could
   * not.
   */
  private val accountListAdapter: JsonAdapter<List<MealPointAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MealPointAccount::class.java),
      emptySet(), "accountList")

  override fun fromJson(reader: JsonReader): MealPoint {
    var total: Long? = null
    var accountList: List<MealPointAccount>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        1 -> accountList = accountListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "accountList", "accountList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MealPoint(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        accountList = accountList ?: throw Util.missingProperty("accountList", "accountList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MealPoint?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    longAdapter.toJson(writer, value.total)
    writer.name("accountList")
    accountListAdapter.toJson(writer, value.accountList)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("MealPoint").append(')')
  }
}
