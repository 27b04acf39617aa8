package app.graphql.adapter

import app.order3.SupervisionSetting2

object ServiceModeAdapter2 : F4.a_2<SupervisionSetting2> {
    /**
     * Branch 0 reads supportDineIn and branch 1 reads supportOpenKitchen, matching their positions
     * in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("supportDineIn", "supportOpenKitchen")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): SupervisionSetting2 {
        var supportDineIn: Boolean? = null
        var supportOpenKitchen: Boolean? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> supportDineIn = F4.c_2.e.G(reader, customScalarAdapters)
                1 -> supportOpenKitchen = F4.c_2.e.G(reader, customScalarAdapters)
                else -> {
                    // This branch is the loop's only exit, and both flags are checked before the
                    // object is built.
                    if (supportDineIn == null) {
                        app.ui5.P4_2.b(reader, "supportDineIn")
                    }
                    if (supportOpenKitchen == null) {
                        app.ui5.P4_2.b(reader, "supportOpenKitchen")
                    }
                    return SupervisionSetting2(supportDineIn, supportOpenKitchen)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: SupervisionSetting2,
    ) {
        writer.p0("supportDineIn")
        F4.c_2.e.u(writer, customScalarAdapters, value.supportDineIn)
        writer.p0("supportOpenKitchen")
        F4.c_2.e.u(writer, customScalarAdapters, value.supportOpenKitchen)
    }
}
