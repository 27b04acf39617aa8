package app.graphql.adapter2

import app.model4.AppConstraint
import app.model4.AppConstraintData

internal object AppConstraintAdapter : F4.a_2<AppConstraintData> {
  internal val FIELD_NAMES = listOf(
    "appConstraint",
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      AppConstraintData {
    var appConstraint: AppConstraint? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        // The nested object goes through UpgradeInfoAdapter wrapped by F4.c_2.b. u wraps it the
        // same way, so both directions use the same adapter.
        0 -> appConstraint = F4.c_2.b(UpgradeInfoAdapter).G(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // appConstraint reaches P4_2.b only when the key never appeared in the loop.
    return AppConstraintData(
      appConstraint = appConstraint ?: app.ui5.P4_2.b(reader, "appConstraint"),
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: AppConstraintData,
  ) {
    writer.p0("appConstraint")
    F4.c_2.b(UpgradeInfoAdapter).u(writer, customScalarAdapters,
        value.appConstraint)
  }
}
