package app.graphql.adapter

import app.order3.RegisterClientMemberByInvitationAndEmailV1Data
import app.order3.RegisterMemberResult
import app.ui5.throwMissingField

/**
 * Wraps a single required field; SuccessResponseAdapter reads and writes its content, so this
 * adapter only names the key and checks that it is present.
 */
object RegisterMemberAdapter2 : F4.a_2<RegisterClientMemberByInvitationAndEmailV1Data> {
  val RESPONSE_NAMES: List<String> = listOf("registerClientMemberByInvitationAndEmailV1")


  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): RegisterClientMemberByInvitationAndEmailV1Data {
    var registerClientMemberByInvitationAndEmailV1: RegisterMemberResult? = null
    loop@ while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> registerClientMemberByInvitationAndEmailV1 = F4.c_2.b(SuccessResponseAdapter).G(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent key fails here instead of yielding data with nothing in it.
    if (registerClientMemberByInvitationAndEmailV1 == null) throwMissingField(reader, "registerClientMemberByInvitationAndEmailV1")
    return RegisterClientMemberByInvitationAndEmailV1Data(registerClientMemberByInvitationAndEmailV1)}

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    value: RegisterClientMemberByInvitationAndEmailV1Data,
  ) {
    writer.p0("registerClientMemberByInvitationAndEmailV1")
    F4.c_2.b(SuccessResponseAdapter).u(writer, customScalarAdapters, value.registerClientMemberByInvitationAndEmailV1)
  }
}
