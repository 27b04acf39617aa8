/*
 * Reads and writes a pickup order object as ProductList2: a count and an id kept as strings, a
 * list of meal pickup items decoded one element at a time through MealPickupAdapter, a name, and a
 * list of pickup meal codes. fromJson gathers the five fields in whatever order selectName reports
 * them, then requires every one. toJson emits them in ORDER_FIELDS order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.model4.MealPickupItem
import app.model4.ProductList2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object PickupOrderAdapter : Adapter<ProductList2> {
    val ORDER_FIELDS = listOf("count", "id", "itemList", "name", "pickupMealCodeList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductList2 {
        var count: String? = null
        var id: String? = null
        var itemList: List<MealPickupItem>? = null
        var name: String? = null
        var pickupMealCodeList: List<String>? = null

        while (true) {
            when (reader.selectName(ORDER_FIELDS)) {
                0 -> count = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps MealPickupAdapter for a nested object and list() applies that to
                // each array element, giving a List<MealPickupItem>.
                2 -> itemList = MealPickupAdapter.obj().list().fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> pickupMealCodeList = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are positional, so their order must follow the ProductList2 constructor. Both
        // lists are copied into new ArrayList instances, and any missing field goes to
        // throwMissingField.
        return ProductList2(
            count ?: throwMissingField(reader, "count"),
            id ?: throwMissingField(reader, "id"),
            ArrayList(itemList ?: throwMissingField(reader, "itemList")),
            name ?: throwMissingField(reader, "name"),
            ArrayList(pickupMealCodeList ?: throwMissingField(reader, "pickupMealCodeList"))
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductList2) {
        writer.name("count").apply { StringAdapter.toJson(this, customScalarAdapters, value.count) }
        writer.name("id").apply { StringAdapter.toJson(this, customScalarAdapters, value.id) }
        // The same obj().list() chain used in fromJson writes the items back as an array of
        // objects.
        writer.name("itemList").apply { MealPickupAdapter.obj().list().toJson(this, customScalarAdapters, (value.itemList as List<MealPickupItem>)) }
        writer.name("name").apply { StringAdapter.toJson(this, customScalarAdapters, value.name) }
        writer.name("pickupMealCodeList").apply { StringAdapter.list().toJson(this, customScalarAdapters, (value.pickupMealCodeList as List<String>)) }
    }
}
