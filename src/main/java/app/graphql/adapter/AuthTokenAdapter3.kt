package app.graphql.adapter

import app.order3.DeviceTokenByClientCredentials
import app.ui5.throwMissingField

/**
 * Reads and writes DeviceTokenByClientCredentials. All four fields are required, so a response
 * without refreshToken or tokenType does not produce a model.
 */
object AuthTokenAdapter3 : ResponseAdapter<DeviceTokenByClientCredentials> {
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
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accessToken = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Read through IntAdapter, so expiresIn must be a JSON number that fits an Int.
        1 -> expiresIn = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> tokenType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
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
    // The tokens are written back exactly as held, in the same order as RESPONSE_NAMES.
    writer.name("accessToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("expiresIn")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
    writer.name("refreshToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    writer.name("tokenType")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
  }
}
