/*
 * Converts a token JSON object with keys expireAt, expireIn and token to a RefreshToken2 and back.
 * All three are plain strings. fromJson reads them in any order and calls missingField for any
 * that is absent. toJson writes them in the order expireAt, expireIn, token, without opening or
 * closing the object itself.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.RefreshToken2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object TokenAdapter2 : Adapter<RefreshToken2> {
  val RESPONSE_NAMES = listOf("expireAt", "expireIn", "token")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshToken2 {
    var expireAt: String? = null
    // expireIn is kept as text, like expireAt; no parsing into a number or a time happens in this
    // adapter, so callers receive the string exactly as sent.
    var expireIn: String? = null
    var token: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> expireAt = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> expireIn = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (expireAt == null) {
      missingField(reader, "expireAt")
    }

    if (expireIn == null) {
      missingField(reader, "expireIn")
    }

    if (token == null) {
      missingField(reader, "token")
    }

    return RefreshToken2(
      expireAt = expireAt,
      expireIn = expireIn,
      token = token,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshToken2,
  ) {
    writer.name("expireAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.expireAt)

    writer.name("expireIn")
    StringAdapter.toJson(writer, customScalarAdapters, value.expireIn)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
