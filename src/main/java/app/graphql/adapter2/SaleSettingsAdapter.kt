/*
 * Maps a SaleKindSetting to and from JSON as two required boolean flags, enableSaleByQuantity and
 * enableSaleByWeight. Reading uses the non-null BooleanAdapter, so each key must hold true or
 * false, and both keys must be present. Writing goes through BuilderHelpers for the first flag and
 * BooleanAdapter for the second.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.SaleKindSetting
import app.order3.BuilderHelpers
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SaleSettingsAdapter : Adapter<SaleKindSetting> {
    private val SALE_FIELDS = listOf("enableSaleByQuantity", "enableSaleByWeight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleKindSetting {
        var enableSaleByQuantity: Boolean? = null
        var enableSaleByWeight: Boolean? = null
        while (true) {
            when (reader.selectName(SALE_FIELDS)) {
                // A repeated key overwrites the earlier value, and an unlisted index ends the
                // loop.
                0 -> enableSaleByQuantity = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> enableSaleByWeight = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each flag missing from the object is reported to throwMissingField by name.
        if (enableSaleByQuantity == null) {
            throwMissingField(reader, "enableSaleByQuantity")
        }

        if (enableSaleByWeight == null) {
            throwMissingField(reader, "enableSaleByWeight")
        }

        // The arguments follow the key order: the quantity flag first, then the weight flag.
        return SaleKindSetting(enableSaleByQuantity, enableSaleByWeight)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaleKindSetting,
    ) {
        writer.name("enableSaleByQuantity")
        BuilderHelpers.writeBooleanAdapter(value.enableSaleByQuantity, BooleanAdapter, writer, customScalarAdapters, "enableSaleByWeight")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enableSaleByWeight)
    }
}
