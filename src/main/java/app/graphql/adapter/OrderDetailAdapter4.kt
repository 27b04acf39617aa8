/*
 * Converts an order list entry between JSON and OrderList. fromJson walks the eleven keys in
 * RESPONSE_NAMES, decoding plain strings with the Apollo string adapters, the two enums by
 * matching rawValue, the product list through CountProductAdapter and status through
 * ColorTextAdapter3. It then enforces every field except priceText and productTotalCountText.
 * toJson writes the keys back in the same order and emits the enums as their rawValue.
 */
package app.graphql.adapter

import api.input.DisplayType
import api.input.OrderType
import app.order3.ProductInfo
import app.order3.OrderList
import app.order3.Status3
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object OrderDetailAdapter4 : Adapter<OrderList> {
    /**
     * Positions 0 to 10 are the indices the when branches in fromJson handle, so adding or
     * reordering names means renumbering those branches.
     */
    val RESPONSE_NAMES = ListUtils.listOf("displayName", "displayType", "orderNo", "orderTime", "orderType", "priceText", "productInfos", "productTotalCountText", "status", "targetTime", "timeText")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OrderList {
        var _displayName: String? = null
        var _displayType: DisplayType? = null
        var _orderNo: String? = null
        var _orderTime: String? = null
        var _orderType: OrderType? = null
        var _priceText: String? = null
        var _productInfos: List<ProductInfo>? = null
        var _productTotalCountText: String? = null
        var _status: Status3? = null
        var _targetTime: String? = null
        var _timeText: String? = null
        // A repeated key replaces the earlier value, and the first selectName result outside 0 to
        // 10 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // The enum string is read directly, so a JSON null makes the !! throw
                    // NullPointerException. A string that matches no entry's rawValue becomes
                    // DisplayType.UNKNOWN__ instead of an error, and the received text is not
                    // kept.
                    val __typename = reader.nextString()!!
                    _displayType = DisplayType.entries.find { it.rawValue == __typename } ?: DisplayType.UNKNOWN__
                }

                2 -> _orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                // orderTime and targetTime are kept as raw strings with no parsing or format
                // check, and they are written back unchanged through writer.value.
                3 -> _orderTime = reader.nextString()!!
                4 -> {
                    // This uses the same lookup as displayType: an unmatched string falls back to
                    // OrderType.UNKNOWN__, and a null value fails the !! check.
                    val __typename = reader.nextString()!!
                    _orderType = OrderType.entries.find { it.rawValue == __typename } ?: OrderType.UNKNOWN__
                }

                5 -> _priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The list is decoded element by element through CountProductAdapter. An empty
                // array gives an empty list, which passes the required check below.
                6 -> {
                    val __list0 = mutableListOf<ProductInfo>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        __list0.add(CountProductAdapter.obj().fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    _productInfos = __list0
                }

                7 -> _productTotalCountText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> _status = ColorTextAdapter3.obj().fromJson(reader, customScalarAdapters)
                // targetTime is read the same way as orderTime, so a JSON null here throws at the
                // !! and never reaches throwMissingField.
                9 -> _targetTime = reader.nextString()!!
                10 -> _timeText = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nine of the eleven fields go to throwMissingField when still null. priceText and
        // productTotalCountText are the only ones allowed to be absent or null.
        return OrderList(
            displayName = _displayName ?: throwMissingField(reader, "displayName"),
            displayType = _displayType ?: throwMissingField(reader, "displayType"),
            orderNo = _orderNo ?: throwMissingField(reader, "orderNo"),
            orderTime = _orderTime ?: throwMissingField(reader, "orderTime"),
            orderType = _orderType ?: throwMissingField(reader, "orderType"),
            priceText = _priceText,
            productInfos = _productInfos ?: throwMissingField(reader, "productInfos"),
            productTotalCountText = _productTotalCountText,
            status = _status ?: throwMissingField(reader, "status"),
            targetTime = _targetTime ?: throwMissingField(reader, "targetTime"),
            timeText = _timeText ?: throwMissingField(reader, "timeText"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderList,
    ) {
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("displayType")
        // An entry decoded as UNKNOWN__ is written with UNKNOWN__'s own rawValue, so the unmatched
        // string that was received does not round-trip.
        writer.value(value.displayType.rawValue)
        writer.name("orderNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
        writer.name("orderTime")
        writer.value(value.orderTime)
        writer.name("orderType")
        writer.value(value.orderType.rawValue)
        writer.name("priceText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
        writer.name("productInfos")
        writer.beginArray()
        for (item_1 in value.productInfos) {
            CountProductAdapter.obj().toJson(writer, customScalarAdapters, item_1)
        }
        writer.endArray()
        writer.name("productTotalCountText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productTotalCountText)
        writer.name("status")
        ColorTextAdapter3.obj().toJson(writer, customScalarAdapters, value.status)
        writer.name("targetTime")
        writer.value(value.targetTime)
        writer.name("timeText")
        StringAdapter.toJson(writer, customScalarAdapters, value.timeText)
    }
}
