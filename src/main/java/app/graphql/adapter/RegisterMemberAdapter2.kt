/*
 * Converts the data of the registerClientMemberByInvitationAndEmailV1 field to and from JSON. The
 * outer object has a single key, and its value is read and written by SuccessResponseAdapter
 * wrapped with obj(). The wrapper opens and closes the nested object, and this adapter handles
 * only the outer key.
 */
package app.graphql.adapter

import app.order3.RegisterClientMemberByInvitationAndEmailV1Data
import app.order3.RegisterMemberResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object RegisterMemberAdapter2 : Adapter<RegisterClientMemberByInvitationAndEmailV1Data> {
  val RESPONSE_NAMES: List<String> = listOf("registerClientMemberByInvitationAndEmailV1")


  /**
   * The single field is required: if the key never appears, the local stays null and
   * throwMissingField is called for it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterClientMemberByInvitationAndEmailV1Data {
    var registerClientMemberByInvitationAndEmailV1: RegisterMemberResult? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A second occurrence of the key replaces the result read first.
        0 -> registerClientMemberByInvitationAndEmailV1 = SuccessResponseAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (registerClientMemberByInvitationAndEmailV1 == null) throwMissingField(reader, "registerClientMemberByInvitationAndEmailV1")
    return RegisterClientMemberByInvitationAndEmailV1Data(registerClientMemberByInvitationAndEmailV1)}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegisterClientMemberByInvitationAndEmailV1Data,
  ) {
    writer.name("registerClientMemberByInvitationAndEmailV1")
    // This writes the key and then the nested object; nothing else is added to the outer object.
    SuccessResponseAdapter.obj().toJson(writer, customScalarAdapters, value.registerClientMemberByInvitationAndEmailV1)
  }
}
