package app.graphql.adapter

import app.order3.MeasureInfo6
import api.input.MeasureType

object QuantityAdapter : F4.a_2<MeasureInfo6> {
    val RESPONSE_NAMES: List<String> = listOf("kind", "name", "unit")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): MeasureInfo6 {
        var kind: MeasureType? = null
        var name: String? = null
        var unit: Int? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> {
                    // !! throws NullPointerException when the kind string is null.
                    val rawValue = reader.u()!!
                    // Unrecognised raw values map to UNKNOWN__
                    kind = MeasureType.entries.firstOrNull(predicate = { it.rawValue == rawValue }) ?: MeasureType.UNKNOWN__
                }
                1 -> name = F4.c_2.a.G(reader, customScalarAdapters)
                2 -> unit = F4.c_2.b.G(reader, customScalarAdapters)
                else -> {
                    if (kind == null) {
                        app.ui5.P4_2.b(reader, "kind")
                    }
                    if (name == null) {
                        app.ui5.P4_2.b(reader, "name")
                    }
                    if (unit == null) {
                        app.ui5.P4_2.b(reader, "unit")
                    }
                    // Arguments are positional: unit comes first, then kind and name, unlike the
                    // order in RESPONSE_NAMES.
                    return MeasureInfo6(unit, kind, name)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: MeasureInfo6,
    ) {
        writer.p0("kind")
        // kind is written as its raw string, the same form that is read above.
        writer.G(value.kind.rawValue)
        writer.p0("name")
        F4.c_2.a.u(writer, customScalarAdapters, value.name)
        writer.p0("unit")
        F4.c_2.b.u(writer, customScalarAdapters, value.unit)
    }
}
