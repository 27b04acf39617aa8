package app.graphql.adapter

import api.input.ColorType
import app.order3.Color5

object ItemValueAdapter :F4.a_2<Color5> {
    val RESPONSE_NAMES= listOf( "type","value",)

    /**
     * Mirrors OptionValueAdapter but builds Color5. Both fields are required, and type is reported
     * first when both are missing.
     */
    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Color5 {
        var type: ColorType? = null
        var value: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                // If reader.u() returns null, the !! throws here instead of this field being
                // reported as missing.
                0 -> type = ColorType.safeValueOf(reader.u()!!)
                1 -> value = F4.c_2.a.G(reader, customScalarAdapters)
                else-> {
                    if (type == null) throw app.ui5.P4_2.b(reader, "type")
                    if (value == null) throw app.ui5.P4_2.b(reader, "value")
                    return Color5(
                        type = type,
                        value = value,
                    )}
            }
        }
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Color5) {
        writer.p0("type")
        // type goes out as rawValue, the text form that safeValueOf receives on read.
        writer.value(value.type.rawValue)
        writer.p0("value")
        F4.c_2.a.u(writer, customScalarAdapters, value.value)
    }
}
