package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.InventoryInfo13
import app.ui5.throwMissingField

object StockInfoAdapter3 : ResponseAdapter<InventoryInfo13> {
    /**
     * All five keys are required. Zero counts pass, because only absence is checked.
     */
    private val RESPONSE_KEYS = stringList("id", "remainingStock", "sold", "stockOut", "totalStock")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo13 {
        var idValue: String? = null;
        var remainingStockValue: Int? = null;
        var soldValue: Int? = null;
        var stockOutValue: Boolean? = null;
        var totalStockValue: Int? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    idValue = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                1 -> {
                    remainingStockValue = Adapters.intAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                2 -> {
                    soldValue = Adapters.intAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                3 -> {
                    // stockOut is read on its own. Nothing here derives it from remainingStock or
                    // checks sold plus remainingStock against totalStock.
                    stockOutValue = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                4 -> {
                    totalStockValue = Adapters.intAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        if (idValue == null) throwMissingField(reader,"id")
        if (remainingStockValue == null) throwMissingField(reader,"remainingStock")
        if (soldValue == null) throwMissingField(reader,"sold")
        if (stockOutValue == null) throwMissingField(reader,"stockOut")
        if (totalStockValue == null) throwMissingField(reader,"totalStock")
        // remainingStock, sold and totalStock are all Int and are passed positionally, in an order
        // unlike RESPONSE_KEYS. Swapping two of them would still compile and mislabel the counts.
        return InventoryInfo13(remainingStockValue, idValue, soldValue, totalStockValue, stockOutValue)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InventoryInfo13
    ) {
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("remainingStock")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.remainingStock)
        writer.name("sold")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.sold)
        writer.name("stockOut")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.stockOut)
        writer.name("totalStock")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.totalStock)
    }

}
