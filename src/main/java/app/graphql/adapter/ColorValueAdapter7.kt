package app.graphql.adapter

import app.order3.ColorOption
import app.order3.ExtraValue9

/**
 * Of the two fields, only value is checked after reading, so color may stay null.
 */
object ColorValueAdapter7 : F4.a_2<ExtraValue9> {
    val RESPONSE_NAMES: List<String> = listOf("color", "value")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): ExtraValue9 {
        var color: ColorOption? = null
        var value: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                // color is read through the same TypedValueAdapter5 chain that writes it below.
                0 -> color = F4.c_2.a(F4.c_2.b(TypedValueAdapter5)).G(reader, customScalarAdapters)
                1 -> value = F4.c_2.a.G(reader, customScalarAdapters)
                else -> {
                    if (value == null) {
                        app.ui5.P4_2.b(reader, "value")
                    }
                    return ExtraValue9(color, value)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: ExtraValue9,
    ) {
        writer.p0("color")
        F4.c_2.a(F4.c_2.b(TypedValueAdapter5)).u(writer, customScalarAdapters, value.color)
        writer.p0("value")
        F4.c_2.a.u(writer, customScalarAdapters, value.value)
    }
}
