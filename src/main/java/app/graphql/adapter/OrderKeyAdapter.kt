/*
 * Maps an order key object, orderNo plus orderType, to OrderInfo5 and back. fromJson accepts both
 * members in whatever order they arrive and afterwards requires both through throwMissingField.
 * toJson writes orderNo first and the enum's rawValue second, and leaves the enclosing object to
 * the caller.
 */
package app.graphql.adapter

import api.input.OrderType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OrderInfo5
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object OrderKeyAdapter : Adapter<OrderInfo5> {
    val FIELD_NAMES = ListUtils.listOf("orderNo", "orderType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfo5 {
        var orderNo: String? = null
        var orderType: OrderType? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unrecognised raw strings map to OrderType.UNKNOWN__ rather than throwing.
                // Writing UNKNOWN__ back then emits that entry's own rawValue, not the string that
                // was read.
                1 -> orderType = reader.nextString()!!.let { rawValue ->
                    OrderType.entries.find { it.rawValue == rawValue } ?: OrderType.UNKNOWN__
                }
                else                                 -> break
            }
        }

        return OrderInfo5(
            orderNo = orderNo ?: throwMissingField(reader, "orderNo"),
            orderType = orderType ?: throwMissingField(reader, "orderType")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderInfo5
    ) {
        writer.name("orderNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)

        writer.name("orderType")
        writer.value(value.orderType.rawValue)
    }
}
