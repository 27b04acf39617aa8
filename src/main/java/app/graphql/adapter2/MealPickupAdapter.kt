/*
 * Turns a meal pickup JSON object into a MealPickupItem and back. id, pickupMealCode and
 * pickupTime go through Apollo's StringAdapter, while status is read as a raw string and matched
 * to a ProductItemStatus. All four keys are required when reading, and writing emits them in the
 * same fixed order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.MealPickupItem
import app.request.ProductItemStatus
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object MealPickupAdapter : Adapter<MealPickupItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPickupItem {
        var idVar: String? = null
        var pickupMealCodeVar: String? = null
        var pickupTimeVar: String? = null
        var statusVar: ProductItemStatus? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> idVar = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> pickupMealCodeVar = StringAdapter.fromJson(reader, customScalarAdapters)

                2 -> pickupTimeVar = StringAdapter.fromJson(reader, customScalarAdapters)

                // status is matched by rawValue, so an unrecognised string becomes UNKNOWN__
                // instead of failing, while a JSON null fails the non-null assertion.
                3 -> {
                    val rawValue = reader.nextString()!!
                    statusVar = ProductItemStatus.entries.find { it.rawValue == rawValue }
                        ?: ProductItemStatus.UNKNOWN__
                }

                else -> break
            }
        }
        // pickupTime stays a plain string; this adapter does no date parsing.
        return MealPickupItem(id = idVar ?: throwMissingField(reader, "id"),
            pickupMealCode = pickupMealCodeVar ?: throwMissingField(reader, "pickupMealCode"),
            pickupTime = pickupTimeVar ?: throwMissingField(reader, "pickupTime"),
            status = statusVar ?: throwMissingField(reader, "status"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MealPickupItem) {
        value as MealPickupItem
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pickupMealCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.pickupMealCode)
        writer.name("pickupTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.pickupTime)
        writer.name("status")
        // Writing rawValue mirrors the lookup in fromJson. The original unrecognised string is not
        // kept, so an UNKNOWN__ status is written as that entry's own rawValue.
        writer.value(value.status.rawValue)
    }

    val responseNames: List<String> = listOf("id", "pickupMealCode", "pickupTime", "status")
}
