/*
 * Pairs two optional nested objects, an OrderAftersaleInfo read by AftersaleIdAdapter and an
 * OrderInfo5 read by OrderKeyAdapter, into an Extra6, writing them back in the same order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Extra6
import app.order3.OrderAftersaleInfo
import app.order3.OrderInfo5
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OrderInfoPairAdapter : Adapter<Extra6> {
    val FIELD_NAMES = listOf("orderAftersaleInfo", "orderInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra6 {
        var orderAftersaleInfo: OrderAftersaleInfo? = null
        var orderInfo: OrderInfo5? = null
        // Nothing here is required, so an empty object produces an Extra6 with both fields null.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> orderAftersaleInfo = AftersaleIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> orderInfo = OrderKeyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No throwMissingField call is needed because both constructor arguments accept null.
        return Extra6(
                orderAftersaleInfo = orderAftersaleInfo,
                orderInfo = orderInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Extra6) {
        writer.name("orderAftersaleInfo")
        // A null field is written as an explicit JSON null under its name rather than being left
        // out.
        AftersaleIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderAftersaleInfo)
        writer.name("orderInfo")
        OrderKeyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderInfo)
    }
}
