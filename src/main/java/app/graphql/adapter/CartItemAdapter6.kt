/*
 * Reads and writes ItemsSummary4, a flat object of five scalar fields: three item numbers, a count
 * and a selection flag. fromJson stores each field in a nullable local as its name is matched,
 * then builds the value once the loop ends and sends any field still null to throwMissingField.
 * toJson emits the same five names in RESPONSE_NAMES order. Neither method opens or closes the
 * object itself.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object CartItemAdapter6 : Adapter<app.order3.ItemsSummary4> {
    /**
     * selectName reports a position in this list, so the when branches below depend on this order;
     * inserting a name shifts every later index.
     */
    private val RESPONSE_NAMES = listOf("cartItemNo", "count", "noSelected", "originCartItemNo", "productUniqNo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.ItemsSummary4 {
        var count: Int? = null
        var noSelected: Boolean? = null
        var cartItemNo: String? = null
        var originCartItemNo: String? = null
        var productUniqNo: String? = null

        while (true) {
            // The locals are declared in a different order from this list, but each branch follows
            // the list index, so index 1 is count.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> noSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> originCartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> productUniqNo = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All five fields are required, but only a null triggers the fallback, so a count of 0 or
        // a false noSelected passes.
        return app.order3.ItemsSummary4(
            cartItemNo = cartItemNo ?: throwMissingField(reader, "cartItemNo"),
            count = count ?: throwMissingField(reader, "count"),
            noSelected = noSelected ?: throwMissingField(reader, "noSelected"),
            originCartItemNo = originCartItemNo ?: throwMissingField(reader, "originCartItemNo"),
            productUniqNo = productUniqNo ?: throwMissingField(reader, "productUniqNo")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.ItemsSummary4) {
        writer.name("cartItemNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.cartItemNo)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("noSelected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.noSelected)
        writer.name("originCartItemNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.originCartItemNo)
        writer.name("productUniqNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.productUniqNo)
    }
}
