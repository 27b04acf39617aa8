/*
 * Converts the JSON members of an AftersaleInfo to the object and back: a required isAllowApply
 * flag and an optional records list whose entries are handled by IdRestaurantStatusAdapter.
 * fromJson reads names until the object ends, and toJson writes both keys in a fixed order.
 * Neither method opens or closes the enclosing object, so callers wrap this adapter with obj() or
 * are already inside an object.
 */
package app.graphql.adapter

import app.order3.AftersaleInfo
import app.order3.Record
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** 查询售后订单是否允许申请售后 */
object ApplyRecordsAdapter : Adapter<AftersaleInfo> {

    /**
     * Positions here must match the when branches in fromJson; moving a key without moving its
     * branch would store a value in the wrong variable.
     */
    val RESPONSE_KEYS: List<String> = listOf("isAllowApply", "records")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AftersaleInfo {
        var isAllowApply: Boolean? = null
        var records: List<Record>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> isAllowApply = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // records may be absent or null, which gives null; its entries are never null.
                1 -> records = IdRestaurantStatusAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached once selectName reports no more names. isAllowApply is required, so
                    // an object without it makes missingField throw instead of returning.
                    return AftersaleInfo(
                        isAllowApply = isAllowApply ?: missingField(reader, "isAllowApply"),
                        records = records,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AftersaleInfo) {
        writer.name("isAllowApply")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowApply)
        writer.name("records")
        IdRestaurantStatusAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.records)
    }
}
