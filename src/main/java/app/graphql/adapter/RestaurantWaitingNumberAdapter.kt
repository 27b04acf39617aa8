package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.RestaurantWaitingNumberData
import app.order3.WaitingNumberItem
import app.ui5.throwMissingField

/**
 * Wraps the single required list field restaurantWaitingNumberUIV1.
 */
object RestaurantWaitingNumberAdapter : ResponseAdapter<RestaurantWaitingNumberData> {
    val RESPONSE_NAMES = listOf(
        "restaurantWaitingNumberUIV1"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantWaitingNumberData {
        var restaurantWaitingNumber: List<WaitingNumberItem>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each list element is a nested object read by WaitingNumberItemAdapter. An empty
                // list passes the check below; only a missing field is reported.
                0 -> restaurantWaitingNumber = Adapters.list(
                    Adapters.obj(WaitingNumberItemAdapter)
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The check names the JSON key, not the restaurantWaitingNumber property it fills.
        if (restaurantWaitingNumber == null) throwMissingField(reader, "restaurantWaitingNumberUIV1")
        return RestaurantWaitingNumberData(
            restaurantWaitingNumber = restaurantWaitingNumber,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RestaurantWaitingNumberData,
    ) {
        writer.name("restaurantWaitingNumberUIV1")
        Adapters.list(
            Adapters.obj(WaitingNumberItemAdapter)
        ).toJson(writer, customScalarAdapters, value.restaurantWaitingNumber)
    }
}
