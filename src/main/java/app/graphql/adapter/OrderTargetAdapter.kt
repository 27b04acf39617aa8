package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.TakeawayEvviDor
import app.ui5.ListUtils
import app.ui5.throwMissingField

object OrderTargetAdapter : ResponseAdapter<TakeawayEvviDor> {
    val fieldNames = ListUtils.of("orderNo", "targetTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayEvviDor {
        var orderNo: String? = null
        var targetTime: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> orderNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // targetTime skips the string adapter. The !! turns a null from nextString into a
                // NullPointerException instead of a missing-field error.
                1 -> targetTime = reader.nextString()!!
                else -> return TakeawayEvviDor(orderNo ?: throwMissingField(reader, "orderNo"),
                    targetTime ?: throwMissingField(reader, "targetTime"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeawayEvviDor) {
        writer.name("orderNo")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
        writer.name("targetTime")
        // Written with writer.value directly, matching the raw read in fromJson rather than going
        // through the string adapter.
        writer.value(value.targetTime)
    }
}
