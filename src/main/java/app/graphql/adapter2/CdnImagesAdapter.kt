package app.graphql.adapter2

import app.model4.CdnImageEntry
import app.model4.HeadImageList
import app.ui5.throwMissingField

object CdnImagesAdapter: F4.a_2<HeadImageList> {
    val RESPONSE_NAMES = listOf("cdnImages")

    override fun G(
        reader: J4.f_2,
        customScalarAdapters: F4.j_2
    ): HeadImageList {
        var cdnImages: List<CdnImageEntry>? = null

        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                // The list starts empty and grows only while reader.hasNext() holds. An empty
                // array gives an empty list, which is non-null and so passes the required-field
                // check.
                0 -> cdnImages = mutableListOf<CdnImageEntry>().apply {
                    reader.o()
                    while (reader.hasNext()) {
                        this.add(
                            F4.c_2.b(KeyValueAdapter).G(
                                reader,
                                customScalarAdapters
                            )
                        )
                    }
                    reader.n()
                }
                else -> break@loop
            }
        }

        return HeadImageList(
            cdnImages = cdnImages ?: throwMissingField(reader, "cdnImages"),
        )
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: HeadImageList
    ) {
        writer.p0("cdnImages")
        // o() and n() wrap the elements here just as on the read side. Both sides use
        // KeyValueAdapter, so entries round-trip.
        F4.c_2.b(KeyValueAdapter).let {
            val list = value.cdnImages
            writer.o()
            list.forEach { item ->
                it.u(writer, customScalarAdapters, item)
            }
            writer.n()
        }
    }
}
