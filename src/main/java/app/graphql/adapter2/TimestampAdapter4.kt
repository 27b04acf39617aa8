package app.graphql.adapter2

import app.model4.ReservedDeletedAt
import app.ui5.throwMissingField

/**
 * nanos is kept as an Int and seconds as a String. Both are required.
 */
object TimestampAdapter4 : F4.a_2<ReservedDeletedAt> {

    val RESPONSE_NAMES = listOf("nanos", "seconds")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): ReservedDeletedAt {
        var nanos: Int? = null
        var seconds: String? = null

        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> nanos = F4.c_2.b.G(reader, customScalarAdapters)
                1 -> seconds = F4.c_2.a.G(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReservedDeletedAt(
            nanos = nanos ?: throwMissingField(reader, "nanos"),
            seconds = seconds ?: throwMissingField(reader, "seconds"),
        )
    }

    /**
     * Writes the pair in RESPONSE_NAMES order. Each field goes out through the same adapter it was
     * read with.
     */
    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: ReservedDeletedAt) {
        writer.p0("nanos")
        F4.c_2.b.u(writer, customScalarAdapters, value.nanos)
        writer.p0("seconds")
        F4.c_2.a.u(writer, customScalarAdapters, value.seconds)
    }

}
