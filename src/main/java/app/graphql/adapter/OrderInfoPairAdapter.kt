package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.Extra6
import app.order3.OrderAftersaleInfo
import app.order3.OrderInfo5

/**
 * Extra6 holds two optional parts, and either, both or neither may be present.
 */
object OrderInfoPairAdapter : ResponseAdapter<Extra6> {
    /**
     * Index 0 and 1 must match the branches in read.
     */
    val FIELD_NAMES = listOf("orderAftersaleInfo", "orderInfo")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra6 {
        var orderAftersaleInfo: OrderAftersaleInfo? = null
        var orderInfo: OrderInfo5? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> orderAftersaleInfo = Adapters.nullable(Adapters.notNull(AftersaleIdAdapter)).read(reader, customScalarAdapters)
                1 -> orderInfo = Adapters.nullable(Adapters.notNull(OrderKeyAdapter)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Nothing here is required. An empty object yields Extra6 with both fields null rather
        // than an error.
        return Extra6(
                orderAftersaleInfo = orderAftersaleInfo,
                orderInfo = orderInfo
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Extra6) {
        writer.name("orderAftersaleInfo")
        Adapters.nullable(Adapters.notNull(AftersaleIdAdapter)).write(writer, customScalarAdapters, value.orderAftersaleInfo)
        writer.name("orderInfo")
        Adapters.nullable(Adapters.notNull(OrderKeyAdapter)).write(writer, customScalarAdapters, value.orderInfo)
    }
}
