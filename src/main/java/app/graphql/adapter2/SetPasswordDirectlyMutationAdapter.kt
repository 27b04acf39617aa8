package app.graphql.adapter2

import app.model4.SetPasswordDirectlyData
import app.model4.SetPasswordDirectlyResult

object SetPasswordDirectlyMutationAdapter : F4.a_2<SetPasswordDirectlyData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "setPasswordDirectly"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      SetPasswordDirectlyData {
    var setPasswordDirectly: SetPasswordDirectlyResult? = null
    while (true) {
      // Index 0 is "setPasswordDirectly" in RESPONSE_NAMES; any other index ends the loop.
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> setPasswordDirectly = F4.c_2.b(SuccessFlagAdapter).G(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Null means the field was never set during the loop; its name is passed to P4_2.b.
    if (setPasswordDirectly == null) {
      app.ui5.P4_2.b(reader, "setPasswordDirectly")
    }
    return SetPasswordDirectlyData(
      setPasswordDirectly = setPasswordDirectly
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: SetPasswordDirectlyData,
  ) {
    writer.p0("setPasswordDirectly")
    F4.c_2.b(SuccessFlagAdapter).u(writer,
        customScalarAdapters, value.setPasswordDirectly)
  }
}
