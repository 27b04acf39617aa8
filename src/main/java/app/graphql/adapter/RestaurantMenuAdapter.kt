package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.CurrentMenuCalendar
import app.order3.NextMenuCalendar
import app.order3.Restaurant2
import app.order3.RestaurantWithMenuCalendarUIV1
import app.order3.StatusInfo
import app.order3.SupervisionSetting
import app.ui5.throwMissingField

object RestaurantMenuAdapter : ResponseAdapter<RestaurantWithMenuCalendarUIV1> {
    /**
     * Indexes 0..5 must match the when branches. The list is sorted by key, and write follows the
     * same order.
     */
    val FIELD_NAMES = listOf("currentMenuCalendar", "isLoopWaitingNumber", "nextMenuCalendar", "restaurant", "statusInfo", "supervisionSetting")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantWithMenuCalendarUIV1 {
        var currentMenuCalendar: CurrentMenuCalendar? = null
        var isLoopWaitingNumber: Boolean? = null
        var nextMenuCalendar: NextMenuCalendar? = null
        var restaurant: Restaurant2? = null
        var statusInfo: StatusInfo? = null
        var supervisionSetting: SupervisionSetting? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The two calendars and supervisionSetting are wrapped in nullable, so absence or
                // JSON null leaves them null.
                0 -> currentMenuCalendar = Adapters.nullable(Adapters.notNull(MealAdapter)).read(reader, customScalarAdapters)
                1 -> isLoopWaitingNumber = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                2 -> nextMenuCalendar = Adapters.nullable(Adapters.notNull(MealPlanDetailAdapter)).read(reader, customScalarAdapters)
                // restaurant and statusInfo have no nullable wrapper, unlike the calendars, so
                // their value is read as a present object.
                3 -> restaurant = Adapters.notNull(CafeteriaAdapter).read(reader, customScalarAdapters)
                4 -> statusInfo = Adapters.notNull(StatusTextAdapter).read(reader, customScalarAdapters)
                5 -> supervisionSetting = Adapters.nullable(Adapters.notNull(ServiceModeAdapter)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // isLoopWaitingNumber, restaurant and statusInfo are required. A response lacking any of
        // them stops here with that field's name.
        return RestaurantWithMenuCalendarUIV1(
                currentMenuCalendar = currentMenuCalendar,
                isLoopWaitingNumber = isLoopWaitingNumber ?: throwMissingField(reader, "isLoopWaitingNumber"),
                nextMenuCalendar = nextMenuCalendar,
                restaurant = restaurant ?: throwMissingField(reader, "restaurant"),
                statusInfo = statusInfo ?: throwMissingField(reader, "statusInfo"),
                supervisionSetting = supervisionSetting
        )
    }

    /**
     * All six keys are written, including nullable ones, so the output has the same key set
     * whatever the values.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantWithMenuCalendarUIV1) {
        writer.name("currentMenuCalendar")
        Adapters.nullable(Adapters.notNull(MealAdapter)).write(writer, customScalarAdapters, value.currentMenuCalendar)
        writer.name("isLoopWaitingNumber")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isLoopWaitingNumber)
        writer.name("nextMenuCalendar")
        Adapters.nullable(Adapters.notNull(MealPlanDetailAdapter)).write(writer, customScalarAdapters, value.nextMenuCalendar)
        writer.name("restaurant")
        Adapters.notNull(CafeteriaAdapter).write(writer, customScalarAdapters, value.restaurant)
        writer.name("statusInfo")
        Adapters.notNull(StatusTextAdapter).write(writer, customScalarAdapters, value.statusInfo)
        writer.name("supervisionSetting")
        Adapters.nullable(Adapters.notNull(ServiceModeAdapter)).write(writer, customScalarAdapters, value.supervisionSetting)
    }
}
