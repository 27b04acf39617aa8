/*
 * Maps JSON objects with businessID, title and content to WSData.TakeawayPickup and back using
 * Moshi. fromJson accepts the keys in any order, drops unknown ones, and constructs the value once
 * the object ends. toJson writes the three fields through the same String adapter.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import app.order3.BuilderHelpers

public class WSData_TakeawayPickupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WSData.TakeawayPickup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("businessID", "title", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "businessID")

  public override fun fromJson(reader: JsonReader): WSData.TakeawayPickup {
    var businessID: String? = null
    var title: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key holding JSON null throws unexpectedNull immediately, while a missing key is caught
        // only after endObject. When a key repeats, the last value wins.
        0 -> businessID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("businessID",
            "businessID", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping an unknown key's value also skips any nested object or array inside it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"businessID":"b","title":"t"} reaches this point with content still null, so
    // missingProperty for content is thrown.
    return WSData.TakeawayPickup(
        businessID = businessID ?: throw missingProperty("businessID", "businessID", reader), 
        title = title ?: throw missingProperty("title", "title", reader), 
        content = content ?: throw missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WSData.TakeawayPickup?) {
    // Null input is rejected; wrap the adapter with nullSafe() to write JSON null.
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

  public override fun toString(): String = BuilderHelpers.concatIntString(43,
      "GeneratedJsonAdapter(WSData.TakeawayPickup)")
}
