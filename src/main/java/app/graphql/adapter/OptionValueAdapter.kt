package app.graphql.adapter

import api.input.ColorType
import app.order3.ThemeColor3

object OptionValueAdapter :F4.a_2<ThemeColor3> {
    val RESPONSE_NAMES= listOf( "type","value",)

    /**
     * Both type and value are required. If both are absent, the error names type because it is
     * checked first.
     */
    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): ThemeColor3 {
        var type: ColorType? = null
        var value: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                // The !! throws a NullPointerException before safeValueOf runs if reader.u()
                // returns null.
                0 -> type = ColorType.safeValueOf(reader.u()!!)
                1 -> value = F4.c_2.a.G(reader, customScalarAdapters)
                else-> {
                    if (type == null) throw app.ui5.P4_2.b(reader, "type")
                    if (value == null) throw app.ui5.P4_2.b(reader, "value")
                    return ThemeColor3(
                        type = type,
                        value = value,
                    )}
            }
        }
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: ThemeColor3) {
        writer.p0("type")
        // type is written through its rawValue rather than through the adapter used for value.
        writer.value(value.type.rawValue)
        writer.p0("value")
        F4.c_2.a.u(writer, customScalarAdapters, value.value)
    }
}
