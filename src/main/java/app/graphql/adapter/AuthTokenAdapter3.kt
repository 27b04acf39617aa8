/*
 * Converts a device token response object between JSON and DeviceTokenByClientCredentials, and all
 * four of its fields are required. fromJson keeps each field in a nullable local as its name
 * arrives, so the fields may come in any order, and checks that each one is present before
 * building the value. toJson writes the same four names back in a fixed order. Both methods only
 * read and write name/value pairs, so the caller must already have begun the enclosing object.
 */
package app.graphql.adapter

import app.order3.DeviceTokenByClientCredentials
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AuthTokenAdapter3 : Adapter<DeviceTokenByClientCredentials> {
  /**
   * selectName returns a position in this list, so the list order must match the numbered branches
   * in fromJson. For example, "expiresIn" gives 1 and is read with IntAdapter.
   */
  private val RESPONSE_NAMES = listOf(
    "accessToken",
    "expiresIn",
    "refreshToken",
    "tokenType"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceTokenByClientCredentials {
    var accessToken: String? = null
    var expiresIn: Int? = null
    var refreshToken: String? = null
    var tokenType: String? = null
    // Any selectName result other than 0..3 ends the loop, and fields that were never matched stay
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> expiresIn = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // These checks run only after the whole loop, so input order does not matter. A field that was
    // never seen is passed by name to throwMissingField.
    if(accessToken == null) {
      throwMissingField(reader,"accessToken")
    }
    if(expiresIn == null) {
      throwMissingField(reader,"expiresIn")
    }
    if(refreshToken == null) {
      throwMissingField(reader,"refreshToken")
    }
    if(tokenType == null) {
      throwMissingField(reader,"tokenType")
    }
    return DeviceTokenByClientCredentials(
    	accessToken = accessToken,
    	expiresIn = expiresIn,
    	refreshToken = refreshToken,
    	tokenType = tokenType
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceTokenByClientCredentials
  ) {
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("expiresIn")
    IntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    writer.name("tokenType")
    StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
  }
}
