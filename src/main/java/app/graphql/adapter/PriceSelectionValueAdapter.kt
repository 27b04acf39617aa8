/*
 * Maps a JSON object with a nested priceInfo and a selectedPriceType enum to SelectedPriceInfo and
 * back, where priceInfo is a PriceOptions. fromJson keeps reading names until selectName returns
 * something other than 0 or 1. It then requires both fields before building the result. toJson
 * writes priceInfo first and selectedPriceType second, in FIELD_NAMES order.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.PriceOptions
import app.order3.SelectedPriceInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object PriceSelectionValueAdapter : Adapter<SelectedPriceInfo> {
    val FIELD_NAMES = listOf(
            "priceInfo",
            "selectedPriceType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedPriceInfo {
        var priceInfo: PriceOptions? = null
        var selectedPriceType: PriceType? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // priceInfo is read through AlternativesAdapter4, and toJson writes it with the same
                // adapter.
                0 -> priceInfo = AlternativesAdapter4.obj().fromJson(reader, customScalarAdapters)
                // The enum comes straight from nextString(), so a null there fails at !! with
                // NullPointerException rather than reaching throwMissingField.
                1 -> selectedPriceType = PriceType.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }

        // Both fields are required, and either one still null after the loop is passed to
        // throwMissingField with its name.
        if (priceInfo == null) throwMissingField(reader, "priceInfo")
        if (selectedPriceType == null) throwMissingField(reader, "selectedPriceType")

        return SelectedPriceInfo(priceInfo, selectedPriceType)
    }

    /**
     * No beginObject or endObject is called here, so writer must already be inside the object
     * these two names belong to.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedPriceInfo) {
        writer.name("priceInfo")
        AlternativesAdapter4.obj().toJson(writer, customScalarAdapters, value.priceInfo)
        writer.name("selectedPriceType")
        // The enum is written as rawValue, the string form that fromJson reads back with safeValueOf.
        writer.value(value.selectedPriceType.rawValue)
    }
}
