package app.graphql.adapter2

import app.model4.UpdateUserInfoResult

object SuccessResultAdapter5 : F4.a_2<UpdateUserInfoResult> {
  val RESPONSE_NAMES: List<String> = listOf(
    "success"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      UpdateUserInfoResult {
    // Nullable so a missing field stays distinct from a received false.
    var success: Boolean? = null
    while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> success = F4.c_2.e.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only this one field is read, so this is the sole required check.
    if (success == null) {
      app.ui5.P4_2.b(reader, "success")
    }
    return UpdateUserInfoResult(
      success = success
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: UpdateUserInfoResult,
  ) {
    writer.p0("success")
    F4.c_2.e.u(writer, customScalarAdapters, value.success)
  }
}
