package app.graphql.adapter2

import app.model4.Version
import app.ui5.throwMissingField

/**
 * buildNumber is an Int, while comment and version are Strings. All three are required, comment
 * included.
 */
object VersionAdapter: F4.a_2<Version> {

    val RESPONSE_NAMES = listOf("buildNumber", "comment", "version")

    override fun G(
        reader: J4.f_2,
        customScalarAdapters: F4.j_2
    ): Version {
        var buildNumber: Int? = null
        var comment: String? = null
        var version: String? = null

        // Returns from the else branch directly. A repeated field keeps its last value.
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> buildNumber = F4.c_2.b.G(reader, customScalarAdapters)
                1 -> comment = F4.c_2.a.G(reader, customScalarAdapters)
                2 -> version = F4.c_2.a.G(reader, customScalarAdapters)
                else -> return Version(
                    buildNumber = buildNumber ?: throwMissingField(reader, "buildNumber"),
                    comment = comment ?: throwMissingField(reader, "comment"),
                    version = version ?: throwMissingField(reader, "version"),
                )
            }
        }
    }

    /**
     * Writes fields in RESPONSE_NAMES order, each through the adapter used to read it.
     */
    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: Version
    ) {
        writer.p0("buildNumber")
        F4.c_2.b.u(writer, customScalarAdapters, value.buildNumber)
        writer.p0("comment")
        F4.c_2.a.u(writer, customScalarAdapters, value.comment)
        writer.p0("version")
        F4.c_2.a.u(writer, customScalarAdapters, value.version)
    }
}
