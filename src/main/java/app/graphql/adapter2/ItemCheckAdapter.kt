package app.graphql.adapter2

import app.model4.AllowUserUnregister
import app.model4.CheckItem2

object ItemCheckAdapter : F4.a_2<AllowUserUnregister> {
  val RESPONSE_NAMES: List<String> = listOf(
    "allow",
    "checkItems"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      AllowUserUnregister {
    var allow: Boolean? = null
    var checkItems: List<CheckItem2>? = null
    while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> allow = F4.c_2.e.G(reader, customScalarAdapters)
        1 -> {
          // Each element goes through CredentialAdapter, so every check item is subject to its
          // description, key and pass checks.
          val adapter = F4.c_2.b(CredentialAdapter)
          reader.o()
          val items = ArrayList<CheckItem2>()
          // Reads until hasNext() is false; an empty array yields an empty list, which passes the
          // checkItems check.
          while (reader.hasNext()) {
            items.add(adapter.G(reader, customScalarAdapters))
          }
          reader.n()
          checkItems = items
        }
        else -> break
      }
    }
    if (allow == null) {
      app.ui5.P4_2.b(reader, "allow")
    }
    if (checkItems == null) {
      app.ui5.P4_2.b(reader, "checkItems")
    }
    return AllowUserUnregister(
      allow = allow,
      checkItems = checkItems
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: AllowUserUnregister,
  ) {
    writer.p0("allow")
    F4.c_2.e.u(writer, customScalarAdapters, value.allow)
    writer.p0("checkItems")
    // Uses the same element adapter as reading, writing items in list order.
    val adapter = F4.c_2.b(CredentialAdapter)
    writer.o()
    for (item in value.checkItems) {
      adapter.u(writer, customScalarAdapters, item)
    }
    writer.n()
  }
}
