/*
 * Converts a cart item between JSON and ItemsSummary3. fromJson collects five named fields in
 * whatever order selectName reports them, rejects the object if any one is absent, and only then
 * builds the result. toJson writes the same five fields back, partly through BuilderHelpers calls
 * that write a value and then the next field's name. Because of this, the writer.name calls and
 * helper calls must stay in the order shown.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.ItemsSummary3
import app.ui5.throwMissingField

object CartItemAdapter12 : Adapter<ItemsSummary3> {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without reordering the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES = listOf("cartItemNo", "count", "noSelected", "originCartItemNo", "productUniqNo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsSummary3 {
        var cartItemNo: String? = null
        var count: Int? = null
        var noSelected: Boolean? = null
        var originCartItemNo: String? = null
        var productUniqNo: String? = null

        // Loops until selectName returns something other than 0 to 4; a name seen twice keeps its
        // last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> noSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> originCartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> productUniqNo = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Checks run in list order, so an object missing both cartItemNo and count reports
        // cartItemNo.
        if (cartItemNo == null) {
            throwMissingField(reader, "cartItemNo")
        }
        if (count == null) {
            throwMissingField(reader, "count")
        }
        // countValue and noSelectedValue are captured after their checks and passed to the
        // constructor in place of the originals.
        val countValue = count
        if (noSelected == null) {
            throwMissingField(reader, "noSelected")
        }
        val noSelectedValue = noSelected
        if (originCartItemNo == null) {
            throwMissingField(reader, "originCartItemNo")
        }
        if (productUniqNo == null) {
            throwMissingField(reader, "productUniqNo")
        }

        // Constructor order differs from the JSON order: count comes first, then cartItemNo,
        // originCartItemNo, noSelected and productUniqNo.
        return ItemsSummary3(countValue, cartItemNo, originCartItemNo, noSelectedValue, productUniqNo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsSummary3) {
        writer.name("cartItemNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.cartItemNo)

        // Only count's name is written here; its value comes from the helper below.
        writer.name("count")
        // Each helper writes its value, then the name of the next field
        BuilderHelpers.writeIntAdapter(value.count, IntAdapter, writer, customScalarAdapters, "noSelected")

        // Leaves the writer just after the originCartItemNo name, which is why the next call
        // writes only a value.
        BuilderHelpers.writeBooleanAdapter(value.noSelected, BooleanAdapter, writer, customScalarAdapters, "originCartItemNo")

        StringAdapter.toJson(writer, customScalarAdapters, value.originCartItemNo)

        writer.name("productUniqNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.productUniqNo)
    }
}
