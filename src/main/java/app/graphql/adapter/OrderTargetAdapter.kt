/*
 * Converts a JSON object of orderNo and targetTime into a TakeawayEvviDor and back, and both
 * fields are required. orderNo goes through StringAdapter. targetTime has no adapter: it is read
 * with reader.nextString and written with writer.value directly.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.TakeawayEvviDor
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object OrderTargetAdapter : Adapter<TakeawayEvviDor> {
    val fieldNames = ListUtils.listOf("orderNo", "targetTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayEvviDor {
        var orderNo: String? = null
        var targetTime: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                // nextString returns a nullable String, so on a JSON null the !! throws a
                // NullPointerException before the missing-field check for targetTime is reached.
                1 -> targetTime = reader.nextString()!!
                else -> return TakeawayEvviDor(orderNo ?: throwMissingField(reader, "orderNo"),
                    targetTime ?: throwMissingField(reader, "targetTime"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeawayEvviDor) {
        writer.name("orderNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
        writer.name("targetTime")
        writer.value(value.targetTime)
    }
}
