/*
 * Builds a RestaurantWithMenuCalendarUIV1 from a six-field JSON object and hands each nested
 * object to its own adapter. MealAdapter and MealPlanDetailAdapter handle the current and next
 * menu calendars, CafeteriaAdapter.instance the restaurant, StatusTextAdapter the status and
 * ServiceModeAdapter the supervision setting. fromJson takes the fields in any order and requires
 * isLoopWaitingNumber, restaurant and statusInfo, while the other three may be absent or null.
 * toJson emits every field in FIELD_NAMES order, with explicit nulls for the optional ones.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.CurrentMenuCalendar
import app.order3.NextMenuCalendar
import app.order3.Restaurant2
import app.order3.RestaurantWithMenuCalendarUIV1
import app.order3.StatusInfo
import app.order3.SupervisionSetting
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RestaurantMenuAdapter : Adapter<RestaurantWithMenuCalendarUIV1> {
    /**
     * Positions 0 to 5 here are the branch numbers in fromJson, so the list and the when must
     * change together.
     */
    val FIELD_NAMES = listOf("currentMenuCalendar", "isLoopWaitingNumber", "nextMenuCalendar", "restaurant", "statusInfo", "supervisionSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantWithMenuCalendarUIV1 {
        var currentMenuCalendar: CurrentMenuCalendar? = null
        var isLoopWaitingNumber: Boolean? = null
        var nextMenuCalendar: NextMenuCalendar? = null
        var restaurant: Restaurant2? = null
        var statusInfo: StatusInfo? = null
        var supervisionSetting: SupervisionSetting? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> currentMenuCalendar = MealAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> isLoopWaitingNumber = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> nextMenuCalendar = MealPlanDetailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Unlike the other nested adapters, this one is reached through an instance
                // property rather than through the object itself.
                3 -> restaurant = CafeteriaAdapter.instance.obj().fromJson(reader, customScalarAdapters)
                // restaurant and statusInfo lack nullable(), so each must be a JSON object, which
                // matches their required checks below.
                4 -> statusInfo = StatusTextAdapter.obj().fromJson(reader, customScalarAdapters)
                5 -> supervisionSetting = ServiceModeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // For a payload with only restaurant and statusInfo, isLoopWaitingNumber reaches
        // throwMissingField first, because the named arguments are evaluated in the order written.
        return RestaurantWithMenuCalendarUIV1(
                currentMenuCalendar = currentMenuCalendar,
                isLoopWaitingNumber = isLoopWaitingNumber ?: throwMissingField(reader, "isLoopWaitingNumber"),
                nextMenuCalendar = nextMenuCalendar,
                restaurant = restaurant ?: throwMissingField(reader, "restaurant"),
                statusInfo = statusInfo ?: throwMissingField(reader, "statusInfo"),
                supervisionSetting = supervisionSetting
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantWithMenuCalendarUIV1) {
        writer.name("currentMenuCalendar")
        MealAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentMenuCalendar)
        writer.name("isLoopWaitingNumber")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isLoopWaitingNumber)
        writer.name("nextMenuCalendar")
        MealPlanDetailAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.nextMenuCalendar)
        writer.name("restaurant")
        CafeteriaAdapter.instance.obj().toJson(writer, customScalarAdapters, value.restaurant)
        writer.name("statusInfo")
        StatusTextAdapter.obj().toJson(writer, customScalarAdapters, value.statusInfo)
        writer.name("supervisionSetting")
        // A null supervisionSetting is written as a JSON null, so the output always carries all
        // six names.
        ServiceModeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.supervisionSetting)
    }
}
