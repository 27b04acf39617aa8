package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.MealPickupItem
import app.request.ProductItemStatus
import app.ui5.throwMissingField

/**
 * Parses a MealPickupItem; id, pickupMealCode, pickupTime and status are all required.
 */
object MealPickupAdapter : ResponseAdapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var idVar: String? = null
        var pickupMealCodeVar: String? = null
        var pickupTimeVar: String? = null
        var statusVar: ProductItemStatus? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> idVar = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

                1 -> pickupMealCodeVar = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

                2 -> pickupTimeVar = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

                3 -> {
                    // A JSON null status fails this assertion instead of producing a missing-field
                    // error.
                    val rawValue = reader.nextString()!!
                    // An unrecognised status becomes UNKNOWN__ rather than an error.
                    statusVar = ProductItemStatus.entries.find { it.rawValue == rawValue }
                        ?: ProductItemStatus.UNKNOWN__
                }

                else -> break
            }
        }
        return MealPickupItem(id = idVar ?: throwMissingField(reader, "id"),
            pickupMealCode = pickupMealCodeVar ?: throwMissingField(reader, "pickupMealCode"),
            pickupTime = pickupTimeVar ?: throwMissingField(reader, "pickupTime"),
            status = statusVar ?: throwMissingField(reader, "status"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Any) {
        value as MealPickupItem
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pickupMealCode")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.pickupMealCode)
        writer.name("pickupTime")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.pickupTime)
        writer.name("status")
        // The rawValue is written, so an UNKNOWN__ status does not reproduce the string it was
        // read from.
        writer.value(value.status.rawValue)
    }

    /**
     * The order must match the indices handled in fromJson.
     */
    val responseNames: List<String> = listOf("id", "pickupMealCode", "pickupTime", "status")
}
