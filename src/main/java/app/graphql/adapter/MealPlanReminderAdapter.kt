/*
 * Converts an OrderReminder2 to and from a JSON object whose four fields are all required: the
 * strings mealPlanId and mealPlanName, the integer minutesBefore and the boolean onOff. fromJson
 * accepts the fields in any order, checks each one once the object has been read, and then builds
 * the value. toJson writes the four names in the order of FIELD_NAMES. Both methods work inside an
 * object the caller has opened.
 */
package app.graphql.adapter

import app.order3.OrderReminder2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MealPlanReminderAdapter : Adapter<OrderReminder2> {
    /**
     * Each name's index is its branch number in fromJson, from mealPlanId at 0 to onOff at 3.
     */
    val FIELD_NAMES = listOf(
        "mealPlanId",
        "mealPlanName",
        "minutesBefore",
        "onOff",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderReminder2 {

        var mealPlanId: String? = null
        var mealPlanName: String? = null
        var minutesBefore: Int? = null
        var onOff: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> mealPlanName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> minutesBefore = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> onOff = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a reminder lacking both minutesBefore and onOff fails with
        // minutesBefore named. The constructor is reached only when all four fields are set.
        if (mealPlanId == null) {
            missingField(reader, "mealPlanId")
        }

        if (mealPlanName == null) {
            missingField(reader, "mealPlanName")
        }

        if (minutesBefore == null) {
            missingField(reader, "minutesBefore")
        }

        if (onOff == null) {
            missingField(reader, "onOff")
        }

        // Arguments are named: mealPlanId and mealPlanName are both strings, so a swap of the two
        // would still compile.
        return OrderReminder2(mealPlanId = mealPlanId, mealPlanName = mealPlanName, minutesBefore = minutesBefore, onOff = onOff)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderReminder2) {

        writer.name("mealPlanId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
        
        writer.name("mealPlanName")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanName)
        
        // minutesBefore is written as given; neither method limits its range or sign.
        writer.name("minutesBefore")
        IntAdapter.toJson(writer, customScalarAdapters, value.minutesBefore)

        writer.name("onOff")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.onOff)
    }
}
