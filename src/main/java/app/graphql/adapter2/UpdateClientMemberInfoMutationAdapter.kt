package app.graphql.adapter2

import app.model4.UpdateClientMemberInfoData
import app.model4.UpdateClientMemberInfoResult

object UpdateClientMemberInfoMutationAdapter : F4.a_2<UpdateClientMemberInfoData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "updateClientMemberInfo"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      UpdateClientMemberInfoData {
    var updateClientMemberInfo: UpdateClientMemberInfoResult? = null
    while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        // Index 0 matches "updateClientMemberInfo" in RESPONSE_NAMES; any other index stops
        // reading this object.
        0 -> updateClientMemberInfo = F4.c_2.b(UpdateClientMemberInfoResultAdapter).G(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Stays null if the field was absent from the input; the check hands its name to P4_2.b.
    if (updateClientMemberInfo == null) {
      app.ui5.P4_2.b(reader, "updateClientMemberInfo")
    }
    return UpdateClientMemberInfoData(
      updateClientMemberInfo = updateClientMemberInfo
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: UpdateClientMemberInfoData,
  ) {
    writer.p0("updateClientMemberInfo")
    F4.c_2.b(UpdateClientMemberInfoResultAdapter).u(writer,
        customScalarAdapters, value.updateClientMemberInfo)
  }
}
