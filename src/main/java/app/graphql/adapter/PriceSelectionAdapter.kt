/*
 * Maps a JSON object with a nested priceInfo and a selectedPriceType enum to SelectedPriceInfo5
 * and back. fromJson reads priceInfo through AlternativesAdapter3 wrapped by obj(), which toJson
 * also uses, and turns the enum's string into PriceType with safeValueOf. Both fields are
 * required, and a null one goes to throwMissingField before construction.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.PriceAlternativesList
import app.order3.SelectedPriceInfo5
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object PriceSelectionAdapter : Adapter<SelectedPriceInfo5> {
    val FIELD_NAMES = listOf(
            "priceInfo",
            "selectedPriceType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedPriceInfo5 {
        var priceInfo: PriceAlternativesList? = null
        var selectedPriceType: PriceType? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> priceInfo = AlternativesAdapter3.obj().fromJson(reader, customScalarAdapters)
                // The !! demands a non-null string from nextString(). A null there throws
                // NullPointerException instead of being reported as a missing field.
                1 -> selectedPriceType = PriceType.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }

        // Either field that never appeared before the loop ended is still null and is reported by
        // its wire name.
        if (priceInfo == null) throwMissingField(reader, "priceInfo")
        if (selectedPriceType == null) throwMissingField(reader, "selectedPriceType")

        return SelectedPriceInfo5(priceInfo, selectedPriceType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedPriceInfo5) {
        writer.name("priceInfo")
        AlternativesAdapter3.obj().toJson(writer, customScalarAdapters, value.priceInfo)
        writer.name("selectedPriceType")
        // The enum is written as rawValue, the same string form that fromJson turns back with
        // safeValueOf.
        writer.value(value.selectedPriceType.rawValue)
    }
}
