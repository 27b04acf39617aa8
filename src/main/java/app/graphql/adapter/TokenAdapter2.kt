package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.RefreshToken2
import app.ui5.missingField

/**
 * Maps a RefreshToken2 in which expireAt, expireIn and token are all required strings.
 */
object TokenAdapter2 : ResponseAdapter<RefreshToken2> {
  val RESPONSE_NAMES = listOf("expireAt", "expireIn", "token")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshToken2 {
    var expireAt: String? = null
    var expireIn: String? = null
    var token: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // expireAt and expireIn stay strings. No date or number parsing happens here, and toJson
        // writes them back as strings.
        0 -> expireAt = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> expireIn = Adapters.string.fromJson(reader, customScalarAdapters)
        2 -> token = Adapters.string.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (expireAt == null) {
      missingField(reader, "expireAt")
    }

    if (expireIn == null) {
      missingField(reader, "expireIn")
    }

    // Checked after the loop, so token may come before or after the expiry fields.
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
    Adapters.string.toJson(writer, customScalarAdapters, value.expireAt)

    writer.name("expireIn")
    Adapters.string.toJson(writer, customScalarAdapters, value.expireIn)

    writer.name("token")
    Adapters.string.toJson(writer, customScalarAdapters, value.token)
  }
}
