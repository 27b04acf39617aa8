package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.PriceInfo4
import app.order3.SelectedPriceInfo2
import app.ui5.throwMissingField
import api.input.PriceType

/**
 * Reads and writes a SelectedPriceInfo2, which holds a required price object and the chosen
 * PriceType.
 */
public object PriceInfoAdapter2 : ResponseAdapter<SelectedPriceInfo2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "priceInfo",
        "selectedPriceType",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedPriceInfo2 {
        var priceInfo: PriceInfo4? = null
        var selectedPriceType: PriceType? = null
        while (true) {
            // If nextString() returns null for selectedPriceType, the !! throws
            // NullPointerException before the missing-field check is reached.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> priceInfo = Adapters.obj(AlternativesAdapter).read(reader, customScalarAdapters)
                // raw values without a matching entry become UNKNOWN__
                1 -> selectedPriceType = PriceType.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }
        // Both fields are required. The check runs after the loop, so either order in the JSON is
        // accepted.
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

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedPriceInfo2) {
        writer.name("priceInfo")
        Adapters.obj(AlternativesAdapter).write(writer, customScalarAdapters, value.priceInfo)
        writer.name("selectedPriceType")
        // The enum is written as its raw string, the form that safeValueOf parses on read.
        writer.value(value.selectedPriceType.rawValue)
    }
}
