package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.ImageListWithDefault
import app.ui5.P4_2

public object ImageSetAdapter8 : a_2<ImageListWithDefault> {
  public override fun G(reader: f_2, customScalarAdapters: j_2):
      ImageListWithDefault {
    var cdnKey: String? = null
    var images: List<Any?>? = null
    var isDefault: Boolean? = null

    while (true)  {
      when (reader.j0(FIELD_NAMES)) {
        0 -> cdnKey = c_2.a.G(reader, customScalarAdapters)
        // images is typed List<Any?>, and each element comes from KeyValueEntryAdapter2.
        1 -> images = buildList {
            reader.o()
            // Only the add call repeats, and reader.n() runs once afterwards. An empty array
            // yields an empty list, which passes the check.
            while (reader.hasNext()) 
            add(c_2.b(KeyValueEntryAdapter2).G(reader, customScalarAdapters))
            reader.n()
       }

        2 -> isDefault = c_2.e.G(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are checked, and an empty images list is not null.
    if (cdnKey == null) P4_2.b(reader, "cdnKey")
    if (images == null) P4_2.b(reader, "images")
    if (isDefault == null) P4_2.b(reader, "isDefault")

    return ImageListWithDefault(
      cdnKey = cdnKey,
      images = images,
      isDefault = isDefault
    )
  }

  public override fun u(
    writer: g_2,
    customScalarAdapters: j_2,
    `value`: ImageListWithDefault,
  ) {
    writer.p0("cdnKey")
    c_2.a.u(writer, customScalarAdapters, value.cdnKey)

    writer.p0("images")
    // Mirrors G: the list is written between writer.o() and writer.n(), one element at a time.
    writer.o()
    value.images.forEach{ c_2.b(KeyValueEntryAdapter2).u(writer, customScalarAdapters, it)
        }
    writer.n()

    writer.p0("isDefault")
    c_2.e.u(writer, customScalarAdapters, value.isDefault)
  }

  private val FIELD_NAMES: List<String> = listOf("cdnKey", "images", "isDefault")
}
