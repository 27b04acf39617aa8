/*
 * Converts a ConsumptionMapItemUIDetailV1 to and from JSON, with four fields in the order of
 * fieldNames. fromJson stores each field in a nullable local by its selectName index, then checks
 * the two required fields, operatingButtons and type, before building the object. toJson writes
 * all four names in the same order. Nested objects go through StoreAdapter, MerchantAdapter and
 * OrderTypeInfoAdapter wrapped with obj(). Only the first two are also wrapped with nullable(), so
 * only cafeteriaInfo and merchantInfo may be JSON null.
 */
package app.graphql.adapter

import api.input.IdTypeKind
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CafeteriaInfo5
import app.order3.ConsumptionMapItemUIDetailV1
import app.order3.MerchantInfo
import app.order3.OperatingButton
import app.ui5.throwMissingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object CafeteriaInfoAdapter3 : Adapter<ConsumptionMapItemUIDetailV1> {
    /**
     * Positions in this list are the branch numbers in fromJson's when, so reordering names means
     * renumbering the branches.
     */
    val fieldNames = listOf("cafeteriaInfo", "merchantInfo", "operatingButtons", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumptionMapItemUIDetailV1 {
        var cafeteriaInfo: CafeteriaInfo5? = null
        var merchantInfo: MerchantInfo? = null
        var operatingButtons: ArrayList<OperatingButton>? = null
        var type: IdTypeKind? = null

        // Any selectName result outside 0..3 ends the loop, and a field that appears twice keeps
        // its later value.
        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> cafeteriaInfo = StoreAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> merchantInfo = MerchantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // An empty array gives an empty list, which passes the required check below; only
                // an absent field fails it.
                2 -> {
                    val adapter = OrderTypeInfoAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<OperatingButton>()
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

        // The constructor gets non-null values only because throwMissingField does not return
        // normally.
        if (operatingButtons == null) {
            throwMissingField(reader, "operatingButtons")
        }

        if (type == null) {
            throwMissingField(reader, "type")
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
        StoreAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cafeteriaInfo)
        writer.name("merchantInfo")
        MerchantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.merchantInfo)
        writer.name("operatingButtons")
        val adapter = OrderTypeInfoAdapter.obj()
        writer.beginArray()
        for (item in value.operatingButtons) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
