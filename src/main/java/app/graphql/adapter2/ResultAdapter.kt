package app.graphql.adapter2

import app.model4.BindCard
import app.request.BindResultCode

internal object ResultAdapter : F4.a_2<BindCard> {
  internal val FIELD_NAMES = listOf(
    "resultCode",
    "resultDescription",
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): BindCard {
    var resultCode: BindResultCode? = null
    var resultDescription: String? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        // The raw value is mapped through safeValueOf. The !! throws NullPointerException if u()
        // returns null, so that case never reaches the fallback below.
        0 -> resultCode = BindResultCode.Companion.safeValueOf(reader.u()!!)
        1 -> resultDescription = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    return BindCard(
      resultCode = resultCode ?: app.ui5.P4_2.b(reader, "resultCode"),
      resultDescription = resultDescription ?: app.ui5.P4_2.b(reader, "resultDescription"),
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: BindCard,
  ) {
    writer.p0("resultCode")
    // Writes rawValue, the same raw form that G passes to safeValueOf.
    writer.G(value.resultCode.rawValue)
    writer.p0("resultDescription")
    F4.c_2.a.u(writer, customScalarAdapters, value.resultDescription)
  }
}
