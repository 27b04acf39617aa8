/*
 * Reads and writes the single registerFourDotZeroUserV1 member as RegisterUserData, with the
 * nested object handled by SignatureTicketAdapter through obj(). The JSON name differs from the
 * Kotlin property registerUser, so both directions name the key explicitly.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.RegisterFourDotZeroUserV1
import app.order3.RegisterUserData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

public object RegisterFourDotZeroUserV1Adapter : Adapter<RegisterUserData> {
  public val FIELD_NAMES: List<String> = listOf("registerFourDotZeroUserV1")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.RegisterUserData {
    var registerUser: RegisterFourDotZeroUserV1? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      // The value is a whole nested object: SignatureTicketAdapter reads its members and obj()
      // covers its braces.
      0 -> registerUser = SignatureTicketAdapter.obj().fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    // An absent key ends parsing here, reported under the JSON name rather than registerUser.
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
    SignatureTicketAdapter.obj().toJson(writer, customScalarAdapters,
        value.registerUser)
  }
}
