/*
 * Converts DeviceMessage to and from a JSON object with a single device_id string. fromJson scans
 * every key, keeps the last device_id it sees and skips the rest, then requires that one was
 * found.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "device_id")

  override fun fromJson(reader: JsonReader): DeviceMessage {
    var deviceId: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      // selectName yields 0 for device_id and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_id",
            "device_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"other":1} deviceId stays null, so this throws missingProperty, whereas
    // {"device_id":null} has already thrown unexpectedNull in the loop.
    val result = DeviceMessage(
        device_id = deviceId ?: throw Util.missingProperty("device_id", "device_id", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: DeviceMessage?) {
    // Null values are rejected here, and wrapping the adapter with nullSafe makes the wrapper
    // write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    stringAdapter.toJson(writer, value.device_id)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DeviceMessage").append(')') }
}
