/*
 * Reads and writes AftersaleApplyData, whose one field is stored as aftersaleApplyDetail but
 * travels under the JSON key userOrderAftersaleApplyUIDetailV1. The nested object is handled by
 * OrderInfoAdapter2 through obj() in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AftersaleApplyData
import app.order3.OrderAftersaleApplyDetail
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object UserOrderAftersaleApplyUIDetailAdapter: Adapter<AftersaleApplyData> {
    private val RESPONSE_NAMES = listOf("userOrderAftersaleApplyUIDetailV1")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AftersaleApplyData {
        var aftersaleApplyDetail: OrderAftersaleApplyDetail? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> aftersaleApplyDetail = OrderInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The missing-field report names the JSON key rather than the Kotlin property, so the
        // message matches the response text.
        if (aftersaleApplyDetail == null) throwMissingField(reader, "userOrderAftersaleApplyUIDetailV1")
        return AftersaleApplyData(
            aftersaleApplyDetail = aftersaleApplyDetail,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AftersaleApplyData
    ) {
        // The value is written under the JSON key rather than the property name, so fromJson above
        // can read the output back.
        writer.name("userOrderAftersaleApplyUIDetailV1")
        OrderInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.aftersaleApplyDetail)
    }
}
