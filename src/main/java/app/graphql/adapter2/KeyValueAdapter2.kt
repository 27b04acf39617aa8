package app.graphql.adapter2

import app.model4.CdnImageEntry
import app.ui5.throwMissingField

/**
 * key and value are both required Strings, and a missing one goes to throwMissingField.
 * CdnImagesAdapter reads its entries through KeyValueAdapter, not this object.
 */
object KeyValueAdapter2 : F4.a_2<CdnImageEntry> {

    val RESPONSE_NAMES = listOf("key", "value")

    override fun G(
        reader: J4.f_2,
        customScalarAdapters: F4.j_2
    ): CdnImageEntry {
        var key: String? = null
        var value: String? = null

        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> key = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> value = F4.c_2.a.G(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CdnImageEntry(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: CdnImageEntry
    ) {
        writer.p0("key")
        F4.c_2.a.u(writer, customScalarAdapters, value.key)
        writer.p0("value")
        F4.c_2.a.u(writer, customScalarAdapters, value.value)
    }
}
