/*
 * Converts JSON objects to and from WSData.OrderAftersaleReminder with Moshi. fromJson reads
 * businessID, title and content in any order and skips other keys. It builds the object directly
 * because all three fields are required and none has a default. toJson writes them back in a fixed
 * order through one shared String adapter.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import app.order3.BuilderHelpers

public class WSData_OrderAftersaleReminderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WSData.OrderAftersaleReminder>() {
  /**
   * These positions are the selectName results that fromJson matches: 0 is businessID, 1 is title
   * and 2 is content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessID", "title", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "businessID")

  public override fun fromJson(reader: JsonReader): WSData.OrderAftersaleReminder {
    var businessID: String? = null
    var title: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws at once through unexpectedNull, because the
        // String adapter returns null for it. A repeated key keeps its last value.
        0 -> businessID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("businessID",
            "businessID", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, and missingProperty turns that into an exception. An
    // empty object {} fails on businessID first, because arguments are evaluated in order.
    return WSData.OrderAftersaleReminder(
        businessID = businessID ?: throw missingProperty("businessID", "businessID", reader), 
        title = title ?: throw missingProperty("title", "title", reader), 
        content = content ?: throw missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WSData.OrderAftersaleReminder?) {
    // Only non-null values are written. Callers that need JSON null must wrap this adapter with
    // nullSafe().
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("businessID")
    stringAdapter.toJson(writer, value_.businessID)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = BuilderHelpers.concatIntString(51,
      "GeneratedJsonAdapter(WSData.OrderAftersaleReminder)")
}
