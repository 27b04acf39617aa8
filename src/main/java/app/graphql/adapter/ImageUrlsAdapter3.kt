package app.graphql.adapter

import app.order3.UrlInfo3

object ImageUrlsAdapter3 :F4.a_2<UrlInfo3> {
    val RESPONSE_NAMES= listOf( "displayUrl","downloadUrl",)

    /**
     * Only displayUrl is required. downloadUrl keeps its initial null when the response omits it.
     */
    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): UrlInfo3 {
        var displayUrl: String? = null
        var downloadUrl: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> displayUrl = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> downloadUrl = F4.c_2.g.G(reader, customScalarAdapters)
                else-> {
                    // downloadUrl has no check here, so a response without it still produces a
                    // UrlInfo3.
                    if (displayUrl == null) throw app.ui5.P4_2.b(reader, "displayUrl")
                    return UrlInfo3(
                        displayUrl = displayUrl,
                        downloadUrl = downloadUrl,
                    )}
            }
        }
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: UrlInfo3) {
        writer.p0("displayUrl")
        F4.c_2.a.u(writer, customScalarAdapters, value.displayUrl)
        writer.p0("downloadUrl")
        F4.c_2.g.u(writer, customScalarAdapters, value.downloadUrl)
    }
}
