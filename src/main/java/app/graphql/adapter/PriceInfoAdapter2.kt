/*
 * Maps a JSON object with priceInfo and selectedPriceType to a SelectedPriceInfo2 and back. Both
 * keys are required. priceInfo is a nested object handled by AlternativesAdapter9 inside obj().
 * selectedPriceType is a PriceType read from, and written as, its raw string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.PriceInfo4
import app.order3.SelectedPriceInfo2
import app.ui5.throwMissingField
import api.input.PriceType
import com.apollographql.apollo.api.obj
import app.order3.AlternativePriceInfo

public object PriceInfoAdapter2 : Adapter<SelectedPriceInfo2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "priceInfo",
        "selectedPriceType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedPriceInfo2 {
        var priceInfo: PriceInfo4? = null
        var selectedPriceType: PriceType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object around AlternativesAdapter9, which
                // reads only the fields inside it.
                0 -> priceInfo = AlternativesAdapter9.obj().fromJson(reader, customScalarAdapters)
                // raw values without a matching entry become UNKNOWN__
                1 -> selectedPriceType = PriceType.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }
        if (priceInfo == null) {
            throwMissingField(reader, "priceInfo")
        }
        if (selectedPriceType == null) {
            throwMissingField(reader, "selectedPriceType")
        }
        return SelectedPriceInfo2(
            priceInfo = priceInfo,
            selectedPriceType = selectedPriceType
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedPriceInfo2) {
        writer.name("priceInfo")
        AlternativesAdapter9.obj().toJson(writer, customScalarAdapters, value.priceInfo)
        writer.name("selectedPriceType")
        // This mirrors nextString() on read. selectedPriceType is dereferenced without a null
        // check, so its rawValue is always written as a string here.
        writer.value(value.selectedPriceType.rawValue)
    }
}
