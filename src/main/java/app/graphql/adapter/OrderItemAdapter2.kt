/*
 * Maps an order summary with eleven fields, including display and order type enums, a status
 * object and a list of product entries, to DebtOrder and back. fromJson walks the object once,
 * storing each recognised key into a local by its index in RESPONSE_NAMES, then builds DebtOrder
 * requiring nine fields and allowing priceText and productTotalCountText to be null. Nested values
 * go through CountProductAdapter and ColorTextAdapter4 via obj(), and toJson writes the fields in
 * the same order they are listed.
 */
package app.graphql.adapter

import api.input.DisplayType
import api.input.OrderType
import app.order3.DebtOrder
import app.order3.ProductInfo
import app.order3.Status2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

internal object OrderItemAdapter2 : Adapter<DebtOrder> {
    /**
     * Eleven names, indices 0 to 10, each matching one when branch, so inserting a name in the
     * middle shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "displayType", "orderNo", "orderTime", "orderType", "priceText", "productInfos", "productTotalCountText", "status", "targetTime", "timeText")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebtOrder {
            var displayName: String? = null
            var displayType: DisplayType? = null
            var orderNo: String? = null
            var orderTime: String? = null
            var orderType: OrderType? = null
            var priceText: String? = null
            var productInfos: List<ProductInfo>? = null
            var productTotalCountText: String? = null
            var status: Status2? = null
            var targetTime: String? = null
            var timeText: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        // Enum fields read the raw string and pass it to safeValueOf, and the
                        // matching write uses rawValue. The !! throws if the value is a JSON null.
                        displayType = DisplayType.safeValueOf(reader.nextString()!!)
                    }
                    2 -> {
                        orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        // orderTime and targetTime are taken as the raw string from the reader
                        // rather than through an adapter, and toJson writes them back with
                        // writer.value unchanged, so no parsing or formatting happens in either
                        // direction.
                        orderTime = reader.nextString()!!
                    }
                    4 -> {
                        orderType = OrderType.safeValueOf(reader.nextString()!!)
                    }
                    5 -> {
                        // A JSON null and a missing key both leave priceText null, and both are
                        // accepted.
                        priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    6 -> {
                        // Each array element is decoded as an object by CountProductAdapter; an
                        // empty array yields an empty list.
                        productInfos = CountProductAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    }
                    7 -> {
                        productTotalCountText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    8 -> {
                        status = ColorTextAdapter4.obj().fromJson(reader, customScalarAdapters)
                    }
                    9 -> {
                        targetTime = reader.nextString()!!
                    }
                    10 -> {
                        timeText = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Named arguments keep this call independent of DebtOrder's parameter order. For a
            // payload lacking only timeText, every other field resolves and the last argument goes
            // to throwMissingField with "timeText".
            return DebtOrder(
                displayName = displayName ?: throwMissingField(reader, "displayName"),
                displayType = displayType ?: throwMissingField(reader, "displayType"),
                orderNo = orderNo ?: throwMissingField(reader, "orderNo"),
                orderTime = orderTime ?: throwMissingField(reader, "orderTime"),
                orderType = orderType ?: throwMissingField(reader, "orderType"),
                priceText = priceText,
                productInfos = productInfos ?: throwMissingField(reader, "productInfos"),
                productTotalCountText = productTotalCountText,
                status = status ?: throwMissingField(reader, "status"),
                targetTime = targetTime ?: throwMissingField(reader, "targetTime"),
                timeText = timeText ?: throwMissingField(reader, "timeText")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebtOrder) {
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            writer.name("displayType")
            writer.value(value.displayType.rawValue)
            writer.name("orderNo")
            StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
            writer.name("orderTime")
            writer.value(value.orderTime)
            writer.name("orderType")
            writer.value(value.orderType.rawValue)
            writer.name("priceText")
            // Nullable text fields are written even when null, so the output always carries all
            // eleven keys.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
            writer.name("productInfos")
            CountProductAdapter.obj().list().toJson(writer, customScalarAdapters, value.productInfos)
            writer.name("productTotalCountText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.productTotalCountText)
            writer.name("status")
            ColorTextAdapter4.obj().toJson(writer, customScalarAdapters, value.status)
            writer.name("targetTime")
            writer.value(value.targetTime)
            writer.name("timeText")
            StringAdapter.toJson(writer, customScalarAdapters, value.timeText)
        }
    }
