package app.graphql.adapter

import api.input.PriceType
import app.order3.PriceOptions
import app.order3.SelectedPriceInfo

object PriceSelectionValueAdapter : F4.a_2<SelectedPriceInfo> {
    val FIELD_NAMES = listOf(
            "priceInfo",
            "selectedPriceType"
    )

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): SelectedPriceInfo {
        var priceInfo: PriceOptions? = null
        var selectedPriceType: PriceType? = null

        while (true) {
            when (reader.j0(FIELD_NAMES)) {
                // priceInfo is read through AlternativesAdapter4, and u writes it with the same
                // adapter.
                0 -> priceInfo = F4.c_2.b(AlternativesAdapter4).G(reader, customScalarAdapters)
                // The enum is built from the raw string through safeValueOf. A null string throws
                // at the !! before safeValueOf sees it.
                1 -> selectedPriceType = PriceType.safeValueOf(reader.u()!!)
                else -> break
            }
        }

        if (priceInfo == null) app.ui5.P4_2.b(reader, "priceInfo")
        if (selectedPriceType == null) app.ui5.P4_2.b(reader, "selectedPriceType")

        return SelectedPriceInfo(priceInfo, selectedPriceType)
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: SelectedPriceInfo) {
        writer.p0("priceInfo")
        F4.c_2.b(AlternativesAdapter4).u(writer, customScalarAdapters, value.priceInfo)
        writer.p0("selectedPriceType")
        // The enum is written as rawValue, the string form that G reads back with safeValueOf.
        writer.G(value.selectedPriceType.rawValue)
    }
}
