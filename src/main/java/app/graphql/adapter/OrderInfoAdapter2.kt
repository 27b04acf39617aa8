/*
 * Converts between OrderAftersaleApplyDetail and a JSON object holding a nested "orderInfo"
 * object, an "orderNo" string and an "orderType" enum string. fromJson reads the nested object
 * through RestaurantOrderInfosAdapter wrapped in obj(), maps orderType to OrderType with UNKNOWN__
 * as the fallback, and requires all three; toJson writes them in the same order.
 */
package app.graphql.adapter

import api.input.OrderType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.OrderAftersaleApplyDetail
import app.order3.OrderInfo3
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object OrderInfoAdapter2: Adapter<OrderAftersaleApplyDetail>
{
    val RESPONSE_NAMES = ListUtils.listOf(
        "orderInfo", "orderNo", "orderType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderAftersaleApplyDetail
    {
        var _orderInfo: OrderInfo3? = null
        var _orderNo: String? = null
        var _orderType: OrderType? = null

        lop@while (true)
        {
            // Unrecognised names are skipped by selectName, and the -1 it returns at the end of
            // the object leaves the loop through break@lop.
            val code = reader.selectName(RESPONSE_NAMES)
            when (code)
            {
                0 -> _orderInfo = RestaurantOrderInfosAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> _orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                // An order type string the enum does not list maps to UNKNOWN__ instead of
                // failing, so it passes the check below.
                2 -> {
                    val __orderType = reader.nextString()!!
                    _orderType = OrderType.entries.firstOrNull {
                        it.rawValue == __orderType
                    } ?: OrderType.UNKNOWN__
                }
                else -> break@lop
            }
        }

        if (_orderInfo == null) throwMissingField(reader, "orderInfo")
        if (_orderNo == null) throwMissingField(reader, "orderNo")
        if (_orderType == null) throwMissingField(reader, "orderType")

        return OrderAftersaleApplyDetail(
            orderInfo = _orderInfo,
            orderNo = _orderNo,
            orderType = _orderType
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderAftersaleApplyDetail)
    {
        writer.name("orderInfo")
        RestaurantOrderInfosAdapter.obj().toJson(writer, customScalarAdapters, value.orderInfo)
        writer.name("orderNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
        writer.name("orderType")
        // Only the enum is stored, so an UNKNOWN__ order type is written as that constant's
        // rawValue, not the original string.
        writer.value(value.orderType.rawValue)
    }
}
