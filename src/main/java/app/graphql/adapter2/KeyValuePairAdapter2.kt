package app.graphql.adapter2

import app.model4.HeadImgPair
import app.ui5.throwMissingField

/**
 * Same shape as KeyValueAdapter2, but it produces HeadImgPair. Both key and value are required,
 * and they are written in the order read.
 */
object KeyValuePairAdapter2: F4.a_2<HeadImgPair> {

    val RESPONSE_NAMES = listOf("key", "value")

    override fun G(
        reader: J4.f_2,
        customScalarAdapters: F4.j_2
    ): HeadImgPair {
        var key: String? = null
        var value: String? = null

        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> key = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> value = F4.c_2.a.G(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return HeadImgPair(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: HeadImgPair
    ) {
        writer.p0("key")
        F4.c_2.a.u(writer, customScalarAdapters, value.key)
        writer.p0("value")
        F4.c_2.a.u(writer, customScalarAdapters, value.value)
    }
}
