/*
 * Reads and writes a SelectedPriceInfo3: a nested "priceInfo" object delegated to
 * AlternativeSetAdapter and a "selectedPriceType" string mapped to a PriceType entry. Both fields
 * must be present when reading, and writing follows the RESPONSE_NAMES order.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.PriceInfo5
import app.order3.SelectedPriceInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object OrderPriceSelectionAdapter : Adapter<SelectedPriceInfo3> {
    val RESPONSE_NAMES = listOf("priceInfo", "selectedPriceType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedPriceInfo3 {
        var priceInfo: PriceInfo5? = null
        var selectedPriceType: PriceType? = null
        loop@
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes AlternativeSetAdapter consume the nested object's braces as well as
                // its fields.
                0 -> priceInfo = AlternativeSetAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                1 -> {
                    // The !! fails on a JSON null. A string that no PriceType rawValue matches
                    // falls back to UNKNOWN__ instead of stopping the parse.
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
        return SelectedPriceInfo3(priceInfo, selectedPriceType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedPriceInfo3) {
        writer.name("priceInfo")
        AlternativeSetAdapter.obj().toJson(writer, customScalarAdapters, value.priceInfo)
        writer.name("selectedPriceType")
        // Only rawValue is written, so an UNKNOWN__ read earlier does not restore the original
        // string.
        val s: String = value.selectedPriceType.rawValue
        writer.value(s)
    }
}
