/*
 * Converts JSON objects to and from WSData.OrderReminder with Moshi. fromJson collects four string
 * fields in any order and ignores unknown keys. It calls the constructor only after the object is
 * closed, so a field missing from the input is reported at that point. toJson writes the four
 * fields in a fixed order.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import app.order3.BuilderHelpers

public class WSData_OrderReminderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WSData.OrderReminder>() {
  /**
   * The index order maps names to the when branches in fromJson; orderReminderTime is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessID", "title", "content", "orderReminderTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "businessID")

  public override fun fromJson(reader: JsonReader): WSData.OrderReminder {
    var businessID: String? = null
    var title: String? = null
    var content: String? = null
    var orderReminderTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> businessID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("businessID",
            "businessID", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content",
            reader)
        // orderReminderTime uses the same non-null String adapter, so a JSON null fails here just
        // as it does for the other three fields.
        3 -> orderReminderTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "orderReminderTime", "orderReminderTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue: together they consume the unmatched key and then
          // its value of any type, which keeps the reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so an input that lacks both title and
    // orderReminderTime reports title.
    return WSData.OrderReminder(
        businessID = businessID ?: throw missingProperty("businessID", "businessID", reader), 
        title = title ?: throw missingProperty("title", "title", reader), 
        content = content ?: throw missingProperty("content", "content", reader), 
        orderReminderTime = orderReminderTime ?: throw missingProperty("orderReminderTime",
            "orderReminderTime", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WSData.OrderReminder?) {
    // Null values are rejected; callers that need null output wrap this adapter with nullSafe().
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("businessID")
    stringAdapter.toJson(writer, value_.businessID)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("orderReminderTime")
    stringAdapter.toJson(writer, value_.orderReminderTime)
    writer.endObject()
  }

  public override fun toString(): String = BuilderHelpers.concatIntString(42,
      "GeneratedJsonAdapter(WSData.OrderReminder)")
}
