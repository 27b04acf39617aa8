package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.AftersaleApplyData
import app.order3.OrderAftersaleApplyDetail
import app.ui5.throwMissingField

/**
 * Reads and writes the single root field userOrderAftersaleApplyUIDetailV1, whose object is parsed
 * by OrderInfoAdapter2.
 */
object UserOrderAftersaleApplyUIDetailAdapter: ResponseAdapter<AftersaleApplyData> {
    private val RESPONSE_NAMES = listOf("userOrderAftersaleApplyUIDetailV1")
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AftersaleApplyData {
        var aftersaleApplyDetail: OrderAftersaleApplyDetail? = null
        loop@ while (true) {
            // Index 0 is this name's position in RESPONSE_NAMES; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> aftersaleApplyDetail = Adapters.notNull(OrderInfoAdapter2).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent key leaves the field null, and this throws instead of building partial data.
        if (aftersaleApplyDetail == null) throwMissingField(reader, "userOrderAftersaleApplyUIDetailV1")
        return AftersaleApplyData(
            aftersaleApplyDetail = aftersaleApplyDetail,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AftersaleApplyData
    ) {
        writer.name("userOrderAftersaleApplyUIDetailV1")
        Adapters.notNull(OrderInfoAdapter2).write(writer, customScalarAdapters, value.aftersaleApplyDetail)
    }
}
