package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.RegisterFourDotZeroUserV1
import app.order3.RegisterUserData
import app.ui5.throwMissingField

/**
 * Wraps the registerFourDotZeroUserV1 field. The JSON key differs from the property name
 * registerUser, so both names must be kept as they are.
 */
public object RegisterFourDotZeroUserV1Adapter : ResponseAdapter<RegisterUserData> {
  public val FIELD_NAMES: List<String> = listOf("registerFourDotZeroUserV1")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.RegisterUserData {
    var registerUser: RegisterFourDotZeroUserV1? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      // SignatureTicketAdapter parses the nested object here and also writes it in toJson.
      0 -> registerUser = Adapters.obj(SignatureTicketAdapter).fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    // An absent field throws rather than producing data that holds a null result.
    if (registerUser == null) {
      throwMissingField(reader, "registerFourDotZeroUserV1")
    }
    return RegisterUserData(
      registerUser = registerUser
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.RegisterUserData,
  ) {
    writer.name("registerFourDotZeroUserV1")
    Adapters.obj(SignatureTicketAdapter).toJson(writer, customScalarAdapters,
        value.registerUser)
  }
}
