package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.ui5.throwMissingField

/**
 * All five fields are required, and nothing in this type is nullable.
 */
object CartItemAdapter6 : ResponseAdapter<app.order3.ItemsSummary4> {
    /**
     * Locals are declared in a different order from this list. The when branches follow the list,
     * so cartItemNo is 0 and count is 1.
     */
    private val RESPONSE_NAMES = listOf("cartItemNo", "count", "noSelected", "originCartItemNo", "productUniqNo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.ItemsSummary4 {
        var count: Int? = null
        var noSelected: Boolean? = null
        var cartItemNo: String? = null
        var originCartItemNo: String? = null
        var productUniqNo: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated name overwrites the earlier value, and the loop ends on any index
                // outside 0..4.
                0 -> cartItemNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                2 -> noSelected = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> originCartItemNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> productUniqNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are evaluated in order, so when several fields are absent, the first one in
        // this list is reported.
        return app.order3.ItemsSummary4(
            cartItemNo = cartItemNo ?: throwMissingField(reader, "cartItemNo"),
            count = count ?: throwMissingField(reader, "count"),
            noSelected = noSelected ?: throwMissingField(reader, "noSelected"),
            originCartItemNo = originCartItemNo ?: throwMissingField(reader, "originCartItemNo"),
            productUniqNo = productUniqNo ?: throwMissingField(reader, "productUniqNo")
        )
    }

    /**
     * Names are written in list order, not in the order the locals were declared.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.ItemsSummary4) {
        writer.name("cartItemNo")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cartItemNo)
        writer.name("count")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("noSelected")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.noSelected)
        writer.name("originCartItemNo")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.originCartItemNo)
        writer.name("productUniqNo")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.productUniqNo)
    }
}
