/*
 * Builds a Logo2 from reader in G and writes one to writer in u, covering the keys borderSize,
 * cdnImages and cdnKey in that order. G loops over the index that reader.j0 returns for
 * RESPONSE_NAMES and fills one local per index. On any other index it requires cdnImages and
 * cdnKey before building the result, while borderSize may stay null. cdnImages elements go through
 * KeyValueAdapter11 and borderSize through BoundsAdapter3.
 */
package app.graphql.adapter

import app.order3.BorderSize3
import app.order3.CdnImage
import app.order3.Logo2

object CdnImageSetAdapter2 :F4.a_2<Logo2> {
    /**
     * Indexes 0 to 2 in G follow the order of this list.
     */
    val RESPONSE_NAMES= listOf( "borderSize","cdnImages","cdnKey",)

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Logo2 {
        var borderSize: BorderSize3? = null
        var cdnImages: List<CdnImage>? = null
        var cdnKey: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> borderSize = F4.c_2.a(F4.c_2.b(BoundsAdapter3)).G(reader, customScalarAdapters)
                1 -> {
                    // cdnImages is a JSON array, read element by element
                    val cdnImageAdapter = F4.c_2.b(KeyValueAdapter11)
                    reader.o()
                    // A fresh list is assigned even when the array has no elements, so an empty
                    // cdnImages passes the check below instead of counting as missing.
                    val list = ArrayList<CdnImage>()
                    while (reader.hasNext()) {
                        list.add(cdnImageAdapter.G(reader, customScalarAdapters))
                    }
                    reader.n()
                    cdnImages = list
                }
                2 -> cdnKey = F4.c_2.a.G(reader, customScalarAdapters)
                else-> {
                    // borderSize has no check, so Logo2 may be built with it null.
                    if (cdnImages == null) throw app.ui5.P4_2.b(reader, "cdnImages")
                    if (cdnKey == null) throw app.ui5.P4_2.b(reader, "cdnKey")
                    return Logo2(
                        borderSize = borderSize,
                        cdnImages = cdnImages,
                        cdnKey = cdnKey,
                    )}
            }
        }
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Logo2) {
        writer.p0("borderSize")
        F4.c_2.a(F4.c_2.b(BoundsAdapter3)).u(writer, customScalarAdapters,
            value.borderSize
        )
        writer.p0("cdnImages")
        val cdnImageAdapter = F4.c_2.b(KeyValueAdapter11)
        writer.o()
        // Elements are written in list order, which matches the order in which G appends them.
        for (cdnImage in value.cdnImages) {
            cdnImageAdapter.u(writer, customScalarAdapters, cdnImage)
        }
        writer.n()
        writer.p0("cdnKey")
        F4.c_2.a.u(writer, customScalarAdapters, value.cdnKey)
    }
}
