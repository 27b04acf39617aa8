/*
 * Reads and writes an access-token record as AccessToken2, with four required string fields:
 * expireAt, expireIn, token and tokenType. All four go through StringAdapter, so the expiry values
 * are kept as text and nothing here parses them into times or durations. fromJson collects the
 * fields in any order and checks each one before building the result. toJson writes them back in
 * list order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.AccessToken2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

public object TokenInfoAdapter : Adapter<AccessToken2> {

  public val RESPONSE_NAMES: List<String> = listOf("expireAt", "expireIn", "token", "tokenType")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccessToken2 {
    var expireAt: String? = null
    var expireIn: String? = null
    var token: String? = null
    var tokenType: String? = null
    // Every branch uses the same string adapter, so a misnumbered branch would store one field's
    // text in another without any type error.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> expireAt = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> expireIn = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (expireAt == null) {
      throwMissingField(reader, "expireAt")
    }

    if (expireIn == null) {
      throwMissingField(reader, "expireIn")
    }

    if (token == null) {
      throwMissingField(reader, "token")
    }

    if (tokenType == null) {
      throwMissingField(reader, "tokenType")
    }

    return AccessToken2(
      expireAt = expireAt,
      expireIn = expireIn,
      token = token,
      tokenType = tokenType
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccessToken2
  ) {
    writer.name("expireAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.expireAt)

    writer.name("expireIn")
    StringAdapter.toJson(writer, customScalarAdapters, value.expireIn)

    // The token string is written back exactly as it is held in the value.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("tokenType")
    StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
  }
}
