package app.graphql.adapter

import app.order3.RegisterMemberResult

public object SuccessResponseAdapter : F4.a_2<RegisterMemberResult> {
  public val FIELD_NAMES: List<String> = listOf("success")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      RegisterMemberResult {
    var _success: Boolean? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> _success = F4.c_2.e.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the success key never appears, _success stays null and P4_2.b is called with that name
    // before the result is built.
    val success_ = _success
    if (success_ == null) {
      app.ui5.P4_2.b(reader, "success")
    }
    return RegisterMemberResult(success_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: RegisterMemberResult,
  ) {
    writer.p0("success")
    F4.c_2.e.u(writer, customScalarAdapters, value.success)
  }
}
