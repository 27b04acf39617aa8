package app.graphql.adapter

import app.order3.ItemSummary
import app.order3.SelectedPriceInfo2
import app.ui5.throwMissingField
import java.io.IOException

/**
 * Reads and writes ItemSummary. count, id and name are required and fail the read through
 * throwMissingField when absent. price and selectedPriceInfo may be missing or null.
 */
object SelectedItemAdapter : ResponseAdapter<ItemSummary> {


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemSummary {
        var count: Int? = null

        var id: String? = null

        var name: String? = null

        var price: String? = null

        var selectedPriceInfo: SelectedPriceInfo2? = null
        while (true) {
            // Branch numbers index RESPONSE_NAMES, so renumber both together when adding a field.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)

                1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

                2 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

                3 -> price = Adapters.nullable(Adapters.stringAdapter).fromJson(reader, customScalarAdapters)

                4 -> selectedPriceInfo = Adapters.nullable(Adapters.notNull(PriceInfoAdapter2)).fromJson(reader, customScalarAdapters)
                else ->
                    return ItemSummary(
                        count ?: throwMissingField(reader, "count"),
                        id ?: throwMissingField(reader, "id"),
                        name ?: throwMissingField(reader, "name"),
                        price,
                        selectedPriceInfo
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemSummary) {

        writer.name("count")
        // No writer.name call comes before the id value below. The key "id" is handed to
        // writeIntAdapter along with count instead.
        writeIntAdapter(value.count, Adapters.intAdapter, writer, customScalarAdapters, "id")
        // One stringAdapter instance serves id and name, and price once wrapped in nullable.
        val stringAdapter = Adapters.stringAdapter

        stringAdapter.toJson(writer, customScalarAdapters, value.id)


        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)


        writer.name("price")
        Adapters.nullable(stringAdapter).toJson(writer, customScalarAdapters, value.price)


        writer.name("selectedPriceInfo")
        Adapters.nullable(Adapters.notNull(PriceInfoAdapter2)).toJson(writer, customScalarAdapters, value.selectedPriceInfo)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "count",
        "id",
        "name",
        "price",
        "selectedPriceInfo")
}
