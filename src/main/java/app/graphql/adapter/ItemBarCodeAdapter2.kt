package app.graphql.adapter

import app.order3.ItemBarCode
import app.ui5.throwMissingField

object ItemBarCodeAdapter2 : ResponseAdapter<ItemBarCode> {

    /**
     * The index order drives the branches in read: 0 is barCode and 1 is quantityDesc.
     */
    private val RESPONSE_KEYS: List<String> = listOf("barCode", "quantityDesc")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemBarCode {
        var barCode: String? = null
        var quantityDesc: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> barCode = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> quantityDesc = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing barCode is reported before quantityDesc because arguments are checked left to
        // right.
        return ItemBarCode(
            barCode = barCode ?: throwMissingField(reader, "barCode"),
            quantityDesc = quantityDesc ?: throwMissingField(reader, "quantityDesc")
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemBarCode
    ) {
        writer.name("barCode")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.barCode)
        writer.name("quantityDesc")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.quantityDesc)
    }
}
