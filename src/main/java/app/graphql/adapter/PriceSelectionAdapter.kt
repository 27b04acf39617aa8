package app.graphql.adapter

import api.input.PriceType
import app.order3.PriceAlternativesList
import app.order3.SelectedPriceInfo5

object PriceSelectionAdapter : F4.a_2<SelectedPriceInfo5> {
    val FIELD_NAMES = listOf(
            "priceInfo",
            "selectedPriceType"
    )

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): SelectedPriceInfo5 {
        var priceInfo: PriceAlternativesList? = null
        var selectedPriceType: PriceType? = null

        while (true) {
            when (reader.j0(FIELD_NAMES)) {
                0 -> priceInfo = F4.c_2.b(AlternativesAdapter3).G(reader, customScalarAdapters)
                // The enum is built from the raw string through safeValueOf. A null string throws
                // at the !! before safeValueOf sees it.
                1 -> selectedPriceType = PriceType.safeValueOf(reader.u()!!)
                else -> break
            }
        }

        if (priceInfo == null) app.ui5.P4_2.b(reader, "priceInfo")
        if (selectedPriceType == null) app.ui5.P4_2.b(reader, "selectedPriceType")

        return SelectedPriceInfo5(priceInfo, selectedPriceType)
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: SelectedPriceInfo5) {
        writer.p0("priceInfo")
        F4.c_2.b(AlternativesAdapter3).u(writer, customScalarAdapters, value.priceInfo)
        writer.p0("selectedPriceType")
        // The enum is written as rawValue, the same string form that G turns back with
        // safeValueOf.
        writer.G(value.selectedPriceType.rawValue)
    }
}
