/*
 * Reads and writes UserOrderProductListData, whose only member, userOrderProductListV1, is a JSON
 * array of objects, each handled by MealPlanDetailsAdapter through obj(). fromJson fills an
 * ArrayList one element at a time between beginArray and endArray and requires the member to be
 * present. toJson mirrors this and emits the elements in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UserOrderProductList
import app.order3.UserOrderProductListData
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object OrderProductListAdapter : Adapter<UserOrderProductListData> {
    val FIELD_NAMES = ListUtils.listOf("userOrderProductListV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrderProductListData {
        var userOrderProductList: List<UserOrderProductList>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // Created once per array rather than once per element; obj() makes each array
                    // entry be read as a whole object.
                    val adapter = MealPlanDetailsAdapter.obj()
                    reader.beginArray()
                    val items = ArrayList<UserOrderProductList>()
                    while (reader.hasNext()) {
                        items.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    userOrderProductList = items
                }
                else -> break
            }
        }

        // An empty JSON array yields an empty list and passes; only an absent member reaches
        // throwMissingField.
        return UserOrderProductListData(
            userOrderProductList ?: throwMissingField(reader, "userOrderProductListV1")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserOrderProductListData
    ) {
        writer.name("userOrderProductListV1")
        val adapter = MealPlanDetailsAdapter.obj()
        writer.beginArray()
        for (item in value.userOrderProductList) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
