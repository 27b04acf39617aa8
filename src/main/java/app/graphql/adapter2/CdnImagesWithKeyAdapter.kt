package app.graphql.adapter2

import app.model4.BorderSize
import app.model4.CdnImage
import app.model4.LogoImage

/**
 * Like CdnImagesAdapter2, but it adds a required cdnKey and uses IntRectAdapter and
 * KeyValueAdapter5 instead.
 */
internal object CdnImagesWithKeyAdapter : F4.a_2<LogoImage> {
  internal val FIELD_NAMES = listOf(
    "borderSize",
    "cdnImages",
    "cdnKey",
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): LogoImage {
    var borderSize: BorderSize? = null
    var cdnImages: MutableList<CdnImage>? = null
    var cdnKey: String? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> borderSize =
            F4.c_2.a(F4.c_2.b(IntRectAdapter)).G(reader, customScalarAdapters)
        // Elements are read until hasNext is false. An empty list stays empty rather than reaching
        // the fallback.
        1 -> {
          val adapter = F4.c_2.b(KeyValueAdapter5)
          reader.o()
          val list = ArrayList<CdnImage>()
          while (reader.hasNext()) {
            list.add(adapter.G(reader, customScalarAdapters))
          }
          reader.n()
          cdnImages = list
        }
        2 -> cdnKey = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    // borderSize may be null. cdnImages and cdnKey fall back to P4_2.b only when they are absent.
    return LogoImage(
      borderSize = borderSize,
      cdnImages = cdnImages ?: app.ui5.P4_2.b(reader, "cdnImages"),
      cdnKey = cdnKey ?: app.ui5.P4_2.b(reader, "cdnKey"),
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: LogoImage,
  ) {
    writer.p0("borderSize")
    F4.c_2.a(F4.c_2.b(IntRectAdapter)).u(writer, customScalarAdapters,
        value.borderSize)
    writer.p0("cdnImages")
    val adapter = F4.c_2.b(KeyValueAdapter5)
    // Items are written in list order, followed by cdnKey, which matches the FIELD_NAMES order.
    writer.o()
    for (item in value.cdnImages) {
      adapter.u(writer, customScalarAdapters, item)
    }
    writer.n()
    writer.p0("cdnKey")
    F4.c_2.a.u(writer, customScalarAdapters, value.cdnKey)
  }
}
