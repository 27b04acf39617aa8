package app.graphql.adapter

import app.order3.SanitationCertificateUrl

/**
 * SanitationCertificateUrl is stored as a plain key/value pair of strings, and both parts are
 * checked on read.
 */
object KeyValuePairAdapter5 : F4.a_2<SanitationCertificateUrl> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): SanitationCertificateUrl {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> key = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> value = F4.c_2.a.G(reader, customScalarAdapters)
                else -> {
                    if (key == null) {
                        app.ui5.P4_2.b(reader, "key")
                    }
                    if (value == null) {
                        app.ui5.P4_2.b(reader, "value")
                    }
                    // Arguments follow the JSON order here: key first, then value.
                    return SanitationCertificateUrl(key, value)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: SanitationCertificateUrl,
    ) {
        writer.p0("key")
        F4.c_2.a.u(writer, customScalarAdapters, value.key)
        writer.p0("value")
        F4.c_2.a.u(writer, customScalarAdapters, value.value)
    }
}
