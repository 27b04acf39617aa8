/*
 * Decodes the object that carries the verifyBindUser result into VerifyBindUserData and encodes it
 * back. fromJson skips any other key, returns only once verifyBindUser has been read, and
 * otherwise reports it as missing. toJson writes just that one key.
 */
package app.graphql.adapter2

import app.model4.VerifyBindUser
import app.model4.VerifyBindUserData
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Wraps a single required verifyBindUser object, read and written through SuccessAdapter4.obj().
 */
object VerifyBindUserDataAdapter : Adapter<VerifyBindUserData> {
  private val fieldNames = ListUtils.listOf("verifyBindUser")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyBindUserData {
    var verifyBindUser: VerifyBindUser? = null
    loop@while (true) {
      when (reader.selectName(fieldNames)) {
        // There is no nullable() wrapper here, and the null check below makes the key required, so
        // VerifyBindUserData is built only once verifyBindUser has been read.
        0 -> verifyBindUser =
            SuccessAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent verifyBindUser key is reported through throwMissingField.
    if (verifyBindUser == null) { throwMissingField(reader, "verifyBindUser") }

    return VerifyBindUserData(
      verifyBindUser = verifyBindUser
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyBindUserData
  ) {
    // The nested value is written inside braces added by obj(), and no other key is written.
    writer.name("verifyBindUser")
    SuccessAdapter4.obj().toJson(writer, customScalarAdapters, value.verifyBindUser)
  }
}
