/*
 * Converts one restaurant call-number record between a JSON object and
 * RestaurantCallNumberInfoList, and all six fields are required. fromJson reads the fields of an
 * object the caller has already opened, in whatever order they arrive, into local nullables and
 * then builds the model. toJson writes the same six keys back in the fixed order of RESPONSE_NAMES
 * and does not open or close the object itself.
 */
package app.graphql.adapter2

import app.model4.RestaurantCallNumberInfoList
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CallInfoAdapter : Adapter<RestaurantCallNumberInfoList> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Inserting a name before "number" would shift it from 3 to 4,
     * and every later branch would then read the wrong field.
     */
    private val RESPONSE_NAMES = listOf(
        "code",
        "isNeedCall",
        "latestCallTime",
        "number",
        "restaurantId",
        "restaurantName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantCallNumberInfoList {
        var code: String? = null
        var isNeedCall: Boolean? = null
        var latestCallTime: String? = null
        var number: String? = null
        var restaurantId: String? = null
        var restaurantName: String? = null

        // Keys can come in any order: "number" first yields 3, and "code" next yields 0. A
        // repeated key overwrites the earlier value. Any index outside 0 to 5, which selectName
        // returns once the object has no further name to match, ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isNeedCall = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> latestCallTime = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any field still null here, whether its key was absent or never matched, goes to
        // throwMissingField with its key instead of into the constructor.
        return RestaurantCallNumberInfoList(

            code = code ?: throwMissingField(reader, "code"),

            isNeedCall = isNeedCall ?: throwMissingField(reader, "isNeedCall"),

            latestCallTime = latestCallTime ?: throwMissingField(reader, "latestCallTime"),

            number = number ?: throwMissingField(reader, "number"),

            restaurantId = restaurantId ?: throwMissingField(reader, "restaurantId"),

            restaurantName = restaurantName ?: throwMissingField(reader, "restaurantName"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantCallNumberInfoList) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("isNeedCall")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNeedCall)

        writer.name("latestCallTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.latestCallTime)

        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)

        writer.name("restaurantId")
        StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)

        writer.name("restaurantName")
        StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
    }
}
