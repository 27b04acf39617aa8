package app.graphql.adapter2

import app.model4.BorderSize2
import app.model4.CdnImage
import app.model4.LogoImage2

/**
 * Reads and writes LogoImage2. Its cdnImages list is built one element at a time with
 * KeyValueAdapter4.
 */
internal object CdnImagesAdapter2 : F4.a_2<LogoImage2> {
  internal val FIELD_NAMES = listOf(
    "borderSize",
    "cdnImages",
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): LogoImage2 {
    var borderSize: BorderSize2? = null
    var cdnImages: MutableList<CdnImage>? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> borderSize =
            F4.c_2.a(F4.c_2.b(DoubleRectAdapter)).G(reader,
            customScalarAdapters)
        // Elements are read until hasNext is false. An empty list is stored as empty and never
        // reaches the fallback. A repeated cdnImages key replaces the earlier list.
        1 -> {
          val adapter = F4.c_2.b(KeyValueAdapter4)
          reader.o()
          val list = ArrayList<CdnImage>()
          while (reader.hasNext()) {
            list.add(adapter.G(reader, customScalarAdapters))
          }
          reader.n()
          cdnImages = list
        }
        else -> break
      }
    }
    // borderSize is nullable through the outer F4.c_2.a wrapper and has no fallback.
    return LogoImage2(
      borderSize = borderSize,
      cdnImages = cdnImages ?: app.ui5.P4_2.b(reader, "cdnImages"),
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: LogoImage2,
  ) {
    writer.p0("borderSize")
    F4.c_2.a(F4.c_2.b(DoubleRectAdapter)).u(writer, customScalarAdapters,
        value.borderSize)
    writer.p0("cdnImages")
    // This uses the same element adapter as G, so written items match what G expects. An empty
    // list writes no items.
    val adapter = F4.c_2.b(KeyValueAdapter4)
    writer.o()
    for (item in value.cdnImages) {
      adapter.u(writer, customScalarAdapters, item)
    }
    writer.n()
  }
}
