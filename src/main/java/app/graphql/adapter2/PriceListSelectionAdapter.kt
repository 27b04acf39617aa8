/*
 * Maps an alternative price selection, an optional price list plus the chosen price type, between
 * GraphQL JSON and AlternativePriceSelection. fromJson builds the result once the object has no
 * more names, and fails only when selectedPriceType never appeared. toJson writes both names in
 * the same order, with the list possibly written as null.
 */
package app.graphql.adapter2

import app.model4.AlternativePriceList
import app.model4.AlternativePriceSelection
import app.request.AlternativePriceType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PriceListSelectionAdapter : Adapter<AlternativePriceSelection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlternativePriceSelection {
        var alternativePriceList: AlternativePriceList? = null
        var selectedPriceType: AlternativePriceType? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // The nested list goes through obj() for its braces and through nullable(), so a
                // JSON null or an absent key leaves it null.
                0 -> alternativePriceList = AlternativesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = reader.nextString()!!
                    // A raw string that matches no entry becomes UNKNOWN__, so an unrecognised
                    // type still satisfies the required check below.
                    selectedPriceType = AlternativePriceType.entries.firstOrNull { it.rawValue == rawValue } ?: AlternativePriceType.UNKNOWN__
                }

                else -> {
                    if (selectedPriceType == null) {
                        throwMissingField(reader, "selectedPriceType")
                    }
                    return AlternativePriceSelection(
                        alternativePriceList,
                        selectedPriceType
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlternativePriceSelection) {
        writer.name("alternativePriceList")
        AlternativesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.alternativePriceList)

        writer.name("selectedPriceType")
        // The price type is written as its rawValue, the same form the reader matches.
        writer.value(value.selectedPriceType.rawValue)
    }

    private val fieldNames = listOf("alternativePriceList", "selectedPriceType")
}
