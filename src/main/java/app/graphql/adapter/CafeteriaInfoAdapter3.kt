package app.graphql.adapter

import api.input.IdTypeKind
import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.CafeteriaInfo5
import app.order3.ConsumptionMapItemUIDetailV1
import app.order3.MerchantInfo
import app.order3.OrderTypeInfo
import app.ui5.throwMissingField

/**
 * There are four fields. cafeteriaInfo and merchantInfo are optional and may stay null;
 * operatingButtons and type are required.
 */
internal object CafeteriaInfoAdapter3 : ResponseAdapter<ConsumptionMapItemUIDetailV1> {
    /**
     * The when branches 0 to 3 index this list, so its order must match them.
     */
    val fieldNames = listOf("cafeteriaInfo", "merchantInfo", "operatingButtons", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumptionMapItemUIDetailV1 {
        var cafeteriaInfo: CafeteriaInfo5? = null
        var merchantInfo: MerchantInfo? = null
        var operatingButtons: ArrayList<OrderTypeInfo>? = null
        var type: IdTypeKind? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> cafeteriaInfo = Adapters.nullable(Adapters.notNull(StoreAdapter)).fromJson(reader, customScalarAdapters)
                1 -> merchantInfo = Adapters.nullable(Adapters.notNull(MerchantAdapter)).fromJson(reader, customScalarAdapters)
                // The whole array is read here, and each element goes through a notNull adapter.
                // An empty array yields an empty list, which counts as present.
                2 -> {
                    val adapter = Adapters.notNull(OrderTypeInfoAdapter)
                    reader.beginArray()
                    val list = ArrayList<OrderTypeInfo>()
                    while (reader.hasNext()) {
                        list.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    operatingButtons = list
                }
                3 -> type = IdTypeKind.safeValueOf(reader.nextString()!!)
                else -> break@loop
            }
        }

        // Only the required fields are checked. throwMissingField never returns, so those fields
        // are non-null below.
        if (operatingButtons == null) {
            reader.throwMissingField("operatingButtons")
        }

        if (type == null) {
            reader.throwMissingField("type")
        }
        return ConsumptionMapItemUIDetailV1(
            cafeteriaInfo = cafeteriaInfo,
            merchantInfo = merchantInfo,
            operatingButtons = operatingButtons,
            type = type
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConsumptionMapItemUIDetailV1
    ) {
        writer.name("cafeteriaInfo")
        Adapters.nullable(Adapters.notNull(StoreAdapter)).toJson(writer, customScalarAdapters, value.cafeteriaInfo)
        writer.name("merchantInfo")
        Adapters.nullable(Adapters.notNull(MerchantAdapter)).toJson(writer, customScalarAdapters, value.merchantInfo)
        writer.name("operatingButtons")
        // Fields are written in the same order as fieldNames. Each key in this method must match
        // the one fromJson selects.
        val adapter = Adapters.notNull(OrderTypeInfoAdapter)
        writer.beginArray()
        for (item in value.operatingButtons) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
