/*
 * Reads and writes AuthMessage as a JSON object with device and token keys. Each nested object
 * goes through an adapter taken from the Moshi instance at construction. fromJson accepts the keys
 * in any order before building the message, and toJson always writes device before token.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthMessage>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 for device and 1 for token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device", "token")

  private val deviceAdapter: JsonAdapter<DeviceMessage> = moshi.adapter(DeviceMessage::class.java,
      emptySet(), "device")

  private val tokenAdapter: JsonAdapter<TokenMessage> = moshi.adapter(TokenMessage::class.java,
      emptySet(), "token")

  override fun fromJson(reader: JsonReader): AuthMessage {
    var device: DeviceMessage? = null
    var token: TokenMessage? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, and unknown keys are skipped together with
    // their values.
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        1 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here with missingProperty, while an explicit JSON null has already
    // failed inside the loop with unexpectedNull.
    val result = AuthMessage(
        device = device ?: throw Util.missingProperty("device", "device", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AuthMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    deviceAdapter.toJson(writer, value.device)
    writer.name("token")
    tokenAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the 21-character prefix, the 11-character name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AuthMessage").append(')') }
}
