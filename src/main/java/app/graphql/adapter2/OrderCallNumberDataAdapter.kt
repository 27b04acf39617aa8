/*
 * Converts CallNumberInfo to and from a JSON object holding a string orderNo and an array
 * restaurantCallNumberInfoList. Array elements are handled by CallInfoAdapter, wrapped with obj()
 * for each element's braces and with list() for the array brackets. Both fields are required. The
 * outer object is opened by the caller.
 */
package app.graphql.adapter2

import app.model4.RestaurantCallNumberInfoList
import app.model4.CallNumberInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object OrderCallNumberDataAdapter : Adapter<CallNumberInfo> {
    val RESPONSE_KEYS = listOf("orderNo", "restaurantCallNumberInfoList")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallNumberInfo {
        var orderNo: String? = null
        var restaurantCallNumberInfoList: List<RestaurantCallNumberInfoList>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                // The list() wrapper reads the whole array, and obj() parses each element as an
                // object through CallInfoAdapter.
                1 -> restaurantCallNumberInfoList = CallInfoAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (orderNo == null) {
            missingField(reader, "orderNo")
        }

        // An absent array throws, while an empty array [] passes and produces an empty list.
        if (restaurantCallNumberInfoList == null) {
            missingField(reader, "restaurantCallNumberInfoList")
        }
        // The arguments are passed by position, with orderNo first and then the list.
        // ArrayList(...) copies the parsed elements into a new ArrayList.
        return CallNumberInfo(
            orderNo,
            ArrayList(restaurantCallNumberInfoList)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallNumberInfo) {
        writer.name("orderNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
        writer.name("restaurantCallNumberInfoList")
        // The list field is cast to List<RestaurantCallNumberInfoList> so that the list adapter
        // can accept it.
        CallInfoAdapter.obj().list().toJson(writer, customScalarAdapters, (value.restaurantCallNumberInfoList as List<RestaurantCallNumberInfoList>))
    }
}
