package app.graphql.adapter2

import app.model4.App
import app.ui5.throwMissingField

object DownloadItemAdapter : F4.a_2<App> {

    val RESPONSE_NAMES = listOf("downloadUrl", "name", "type")

    override fun G(
        reader: J4.f_2,
        customScalarAdapters: F4.j_2
    ): App {
        var downloadUrl: String? = null
        var name: String? = null
        var type: String? = null

        // Returns from inside the loop instead of breaking, with the same result as the labelled
        // loops elsewhere. A repeated field overwrites its variable, so its last value wins.
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> downloadUrl = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> name = F4.c_2.a.G(reader, customScalarAdapters)
                2 -> type = F4.c_2.a.G(reader, customScalarAdapters)
                else -> return App(
                    downloadUrl = downloadUrl ?: throwMissingField(reader, "downloadUrl"),
                    name = name ?: throwMissingField(reader, "name"),
                    type = type ?: throwMissingField(reader, "type"),
                )
            }
        }
    }

    /**
     * Fields are written in RESPONSE_NAMES order, which matches the branch numbers in G.
     */
    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: App
    ) {
        writer.p0("downloadUrl")
        F4.c_2.a.u(writer, customScalarAdapters, value.downloadUrl)
        writer.p0("name")
        F4.c_2.a.u(writer, customScalarAdapters, value.name)
        writer.p0("type")
        F4.c_2.a.u(writer, customScalarAdapters, value.type)
    }
}
