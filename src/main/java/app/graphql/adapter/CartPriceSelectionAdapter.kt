/*
 * Reads and writes a SelectedPriceInfo6 from a nested "priceInfo" object, handled by
 * AlternativesAdapter5, and a "selectedPriceType" string mapped onto PriceType. Both fields are
 * required when reading, and toJson emits them in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.order3.PriceInfo6
import app.order3.SelectedPriceInfo6
import app.ui5.throwMissingField
import api.input.PriceType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.order3.PriceAlternativesList

object CartPriceSelectionAdapter : Adapter<SelectedPriceInfo6> {
    val RESPONSE_NAMES = listOf("priceInfo", "selectedPriceType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedPriceInfo6 {
        var priceInfo: PriceInfo6? = null
        var selectedPriceType: PriceType? = null
        loop@
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps AlternativesAdapter5 so the nested object's braces are read around
                // its fields.
                0 -> priceInfo = AlternativesAdapter5.obj()
                    .fromJson(reader, customScalarAdapters)
                1 -> {
                    // A JSON null fails at the !! before any lookup. A string that matches no
                    // entry's rawValue becomes UNKNOWN__ instead of causing an error.
                    val s: String = reader.nextString()!!
                    selectedPriceType = PriceType.entries.find { it.rawValue == s } ?: PriceType.UNKNOWN__
                }
                else -> {
                    break@loop
                }
            }
        }
        if (priceInfo == null) {
            throwMissingField(reader, "priceInfo")
        }
        if (selectedPriceType == null) {
            throwMissingField(reader, "selectedPriceType")
        }
        return SelectedPriceInfo6(priceInfo, selectedPriceType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedPriceInfo6) {
        writer.name("priceInfo")
        AlternativesAdapter5.obj().toJson(writer, customScalarAdapters, value.priceInfo)
        writer.name("selectedPriceType")
        // The enum's rawValue is written, so a value read as UNKNOWN__ does not carry the string
        // it was parsed from.
        val s: String = value.selectedPriceType.rawValue
        writer.value(s)
    }
}
