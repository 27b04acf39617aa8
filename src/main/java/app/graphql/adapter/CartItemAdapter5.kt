/*
 * Converts between a JSON object with five fields and ItemsSummary5, reading and writing each
 * field by name through Apollo's StringAdapter, IntAdapter and BooleanAdapter. fromJson collects
 * each field into a nullable local and then rejects the object if any field is absent. toJson
 * writes the five names in the same order as RESPONSE_NAMES. Neither method opens or closes the
 * JSON object itself, so the caller must already be inside it.
 */
package app.graphql.adapter

import app.order3.ItemsSummary5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CartItemAdapter5: Adapter<ItemsSummary5> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must keep this order. For example, "count" is index 1 and lands in the IntAdapter
     * branch.
     */
    val RESPONSE_NAMES = listOfNotNull(
        "cartItemNo",
        "count",
        "noSelected",
        "originCartItemNo",
        "productUniqNo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsSummary5 {
        var count: Int? = null
        var noSelected: Boolean? = null
        var cartItemNo: String? = null
        var originCartItemNo: String? = null
        var productUniqNo: String? = null
        
        // Fields may arrive in any order, and a repeated name overwrites the earlier value. Any
        // result outside 0 to 4 ends the loop.
        L@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> noSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> originCartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> productUniqNo = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@L
            }
        }

        // Missing fields are reported in response-name order
        val cartItemNoValue = cartItemNo ?: throwMissingField(reader, "cartItemNo")
        val countValue = count ?: throwMissingField(reader, "count")
        val noSelectedValue = noSelected ?: throwMissingField(reader, "noSelected")
        val originCartItemNoValue = originCartItemNo ?: throwMissingField(reader, "originCartItemNo")
        val productUniqNoValue = productUniqNo ?: throwMissingField(reader, "productUniqNo")
        // Named arguments make this call independent of the order of ItemsSummary5's constructor
        // parameters.
        return ItemsSummary5(
            count = countValue,
            cartItemNo = cartItemNoValue,
            originCartItemNo = originCartItemNoValue,
            noSelected = noSelectedValue,
            productUniqNo = productUniqNoValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsSummary5) {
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
