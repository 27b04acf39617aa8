/*
 * Reads and writes the data payload whose single key, clientMemberBindUserWithVerificationCode,
 * holds a nested object decoded by AuthCodeResultAdapter through obj(). The read loop handles only
 * that key and stops on the first index outside the list. A value that is missing or null is
 * passed to throwMissingField before the data object is built. Writing emits the key and delegates
 * the nested object the same way.
 */
package app.graphql.adapter2

import app.model4.ClientMemberBindUserWithVerificationCode
import app.model4.ClientMemberBindUserWithVerificationCodeData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object BindUserAdapter2 :
  Adapter<ClientMemberBindUserWithVerificationCodeData> {
  private val RESPONSE_NAMES: List<String> = listOf("clientMemberBindUserWithVerificationCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientMemberBindUserWithVerificationCodeData {
    var clientMemberBindUserWithVerificationCode: ClientMemberBindUserWithVerificationCode? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the only position in the one-element name list, so every other result of
        // selectName ends the loop.
        0 -> clientMemberBindUserWithVerificationCode = AuthCodeResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (clientMemberBindUserWithVerificationCode == null) {
      throwMissingField(reader, "clientMemberBindUserWithVerificationCode")
    }
    return ClientMemberBindUserWithVerificationCodeData(
      clientMemberBindUserWithVerificationCode = clientMemberBindUserWithVerificationCode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClientMemberBindUserWithVerificationCodeData,
  ) {
    writer.name("clientMemberBindUserWithVerificationCode")
    AuthCodeResultAdapter.obj().toJson(writer, customScalarAdapters,
        value.clientMemberBindUserWithVerificationCode)
  }
}
