package app.graphql.adapter

import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.UserOrderConfirmUIData
import app.order3.UserOrderConfirmUIDetail
import app.ui5.throwMissingField

/**
 * Wraps userOrderConfirmUIDetailV1, the only field. OrderSummaryAdapter handles its contents in
 * both directions.
 */
internal object UserOrderConfirmAdapter : ResponseAdapter<UserOrderConfirmUIData> {
    val fieldNames = listOf("userOrderConfirmUIDetailV1")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserOrderConfirmUIData {
        var userOrderConfirmUIDetailV1: UserOrderConfirmUIDetail? = null

        loop@while(true) {
            // Any result other than 0 ends the loop, since fieldNames holds a single name.
            when(reader.selectName(fieldNames)) {
                0 -> userOrderConfirmUIDetailV1 = Adapters.notNull(OrderSummaryAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // throwMissingField never returns, so the local is non-null from here on.
        if (userOrderConfirmUIDetailV1 == null) {
            reader.throwMissingField("userOrderConfirmUIDetailV1")
        }
        return UserOrderConfirmUIData(
            userOrderConfirmUIDetailV1 = userOrderConfirmUIDetailV1
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserOrderConfirmUIData
    ) {
        writer.name("userOrderConfirmUIDetailV1")
        Adapters.notNull(OrderSummaryAdapter).toJson(writer, customScalarAdapters, value.userOrderConfirmUIDetailV1)
    }
}
