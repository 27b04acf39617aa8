package app.graphql.adapter

import app.order3.CdnImageBundle

/**
 * CdnImageBundle carries a cdnKey, an images list read with KeyValueAdapter19, and an isDefault
 * flag.
 */
object ImageSetAdapter3 : F4.a_2<CdnImageBundle> {
    val RESPONSE_NAMES: List<String> = listOf("cdnKey", "images", "isDefault")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): CdnImageBundle {
        var cdnKey: String? = null
        var images: List<Any?>? = null
        var isDefault: Boolean? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> cdnKey = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> {
                    // Reads the array element by element with the object adapter
                    val imageAdapter = F4.c_2.b(KeyValueAdapter19)
                    reader.o()
                    // An empty images array still yields a non-null list, so it passes the check
                    // below.
                    val list = ArrayList<Any?>()
                    while (reader.hasNext()) {
                        list.add(imageAdapter.G(reader, customScalarAdapters))
                    }
                    reader.n()
                    images = list
                }
                2 -> isDefault = F4.c_2.e.G(reader, customScalarAdapters)
                else -> {
                    if (cdnKey == null) {
                        app.ui5.P4_2.b(reader, "cdnKey")
                    }
                    if (images == null) {
                        app.ui5.P4_2.b(reader, "images")
                    }
                    if (isDefault == null) {
                        app.ui5.P4_2.b(reader, "isDefault")
                    }
                    // Arguments are positional and follow the constructor rather than
                    // RESPONSE_NAMES, so isDefault comes first here.
                    return CdnImageBundle(isDefault, cdnKey, images)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: CdnImageBundle,
    ) {
        writer.p0("cdnKey")
        F4.c_2.a.u(writer, customScalarAdapters, value.cdnKey)
        writer.p0("images")
        // Writes the array element by element with the object adapter
        val imageAdapter = F4.c_2.b(KeyValueAdapter19)
        // Elements are written in list order, using the same element adapter as reading.
        writer.o()
        for (image in value.images) {
            imageAdapter.u(writer, customScalarAdapters, image)
        }
        writer.n()
        writer.p0("isDefault")
        F4.c_2.e.u(writer, customScalarAdapters, value.isDefault)
    }
}
