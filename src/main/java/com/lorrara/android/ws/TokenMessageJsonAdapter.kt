/*
 * Converts TokenMessage to and from JSON, where token is required and client_id and client_secret
 * may be absent so that their defaults apply. fromJson records in a bitmask which defaulted fields
 * arrived. It uses the plain constructor when both arrived, and otherwise a reflectively looked-up
 * constructor that takes the mask and fills in the rest. toJson always writes all three keys.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "client_id",
      "client_secret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Caches the mask-taking constructor after its first lookup, and volatile makes the stored
   * reference visible to other threads, though concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<TokenMessage>? = null

  override fun fromJson(reader: JsonReader): TokenMessage {
    var token: String? = null
    var clientId: String? = null
    var clientSecret: String? = null
    // Starts with every bit set. Bit value 2 is cleared for client_id and bit value 4 for
    // client_secret, marking those values as read from JSON.
    var mask0 = -1
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client_id",
              "client_id", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client_secret",
              "client_secret", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 2 and 4 cleared, so both defaulted fields were read and the non-null
    // assertions below hold.
    if (mask0 == -7) {
      return TokenMessage(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          client_id = clientId!!,
          client_secret = clientSecret!!
      )
    } else {
      // Defaults are filled in by the synthetic constructor taking the mask.
      val localConstructor: Constructor<TokenMessage> = this.constructorRef ?: kotlin.run {
        val newConstructor = TokenMessage::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        newConstructor
      }

      // Example: with only client_id present the mask is -3, so bit 4 stays set and the
      // constructor ignores the null clientSecret and uses the default; the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", reader), clientId, clientSecret,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: TokenMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.client_id)
    writer.name("client_secret")
    stringAdapter.toJson(writer, value.client_secret)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TokenMessage").append(')') }
}
