package app.graphql.adapter

import app.order3.ItemSummary
import app.order3.SelectedPriceInfo2
import app.ui5.throwMissingField
import java.io.IOException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes ItemSummary. count, id and name are required and fail the read through
 * throwMissingField when absent. price and selectedPriceInfo may be missing or null.
 */
object SelectedItemAdapter : Adapter<ItemSummary> {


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
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)

                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                3 -> price = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                4 -> selectedPriceInfo = PriceInfoAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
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
        writeIntAdapter(value.count, IntAdapter, writer, customScalarAdapters, "id")
        // One stringAdapter instance serves id and name, and price once wrapped in nullable.
        val stringAdapter = StringAdapter

        stringAdapter.toJson(writer, customScalarAdapters, value.id)


        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)


        writer.name("price")
        stringAdapter.nullable().toJson(writer, customScalarAdapters, value.price)


        writer.name("selectedPriceInfo")
        PriceInfoAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.selectedPriceInfo)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "count",
        "id",
        "name",
        "price",
        "selectedPriceInfo")
}
