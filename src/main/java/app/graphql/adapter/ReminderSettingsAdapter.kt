/*
 * Converts the notification settings object to NotificationSettingsV1 and back. Three required
 * booleans, an optional boolean and a required list of order reminders are read in any order. Each
 * list element is an object handled by MealPlanReminderAdapter through obj(). In toJson, the
 * booleans are chained through BuilderHelpers.writeBooleanAdapter, and each call is given the key
 * that comes next in responseNames.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.OrderReminder2
import app.order3.NotificationSettingsV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.obj

internal object ReminderSettingsAdapter : Adapter<NotificationSettingsV1> {
    /**
     * List positions 0 to 4 are the when branch numbers in fromJson.
     */
    val responseNames: List<String> = listOf(
        "accountChangedReminder",
        "aftersaleReminder",
        "arrivedReminder",
        "isBoundWechatOfficialAccount",
        "orderReminders",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSettingsV1 {
        var accountChangedReminder: Boolean? = null
        var aftersaleReminder: Boolean? = null
        var arrivedReminder: Boolean? = null
        var isBoundWechatOfficialAccount: Boolean? = null
        var orderReminders: List<OrderReminder2>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> accountChangedReminder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> aftersaleReminder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> arrivedReminder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // This is the only boolean read with NullableBooleanAdapter, so a JSON null is
                // accepted here and the field is not checked afterwards.
                3 -> isBoundWechatOfficialAccount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // The reminder adapter is obtained once and reused for every element of the
                    // array.
                    val reminderAdapter = MealPlanReminderAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<OrderReminder2>()
                    while (reader.hasNext()) {
                        list.add(reminderAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    // An empty array gives an empty list, which satisfies the orderReminders
                    // check.
                    orderReminders = list
                }

                else -> break
            }
        }

        // accountChangedReminder, aftersaleReminder, arrivedReminder and orderReminders must all
        // be present. isBoundWechatOfficialAccount may be missing or null.
        if (accountChangedReminder == null) {
            throwMissingField(reader, "accountChangedReminder")
        }
        if (aftersaleReminder == null) {
            throwMissingField(reader, "aftersaleReminder")
        }
        if (arrivedReminder == null) {
            throwMissingField(reader, "arrivedReminder")
        }
        if (orderReminders == null) {
            throwMissingField(reader, "orderReminders")
        }


        return NotificationSettingsV1(
            accountChangedReminder = accountChangedReminder,
            aftersaleReminder = aftersaleReminder,
            arrivedReminder = arrivedReminder,
            isBoundWechatOfficialAccount = isBoundWechatOfficialAccount,
            orderReminders = orderReminders,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationSettingsV1) {
        writer.name("accountChangedReminder")
        // Only the first key is written with writer.name. Each writeBooleanAdapter call gets the
        // name of the next field as its last argument, and the calls follow responseNames order,
        // ending at isBoundWechatOfficialAccount.
        BuilderHelpers.writeBooleanAdapter(
            value.accountChangedReminder, BooleanAdapter,
            writer, customScalarAdapters, "aftersaleReminder"
        )
        BuilderHelpers.writeBooleanAdapter(
            value.aftersaleReminder, BooleanAdapter,
            writer,
            customScalarAdapters,
            "arrivedReminder"
        )
        BuilderHelpers.writeBooleanAdapter(
            value.arrivedReminder, BooleanAdapter,
            writer, customScalarAdapters, "isBoundWechatOfficialAccount"
        )
        // A null value is written as a JSON null instead of being omitted.
        NullableBooleanAdapter.toJson(
            writer, customScalarAdapters, value.isBoundWechatOfficialAccount
        )

        // Reminders are written in list order, each one through the same adapter that fromJson
        // uses.
        writer.name("orderReminders")
        val reminderAdapter = MealPlanReminderAdapter.obj()
        writer.beginArray()
        for (reminder in value.orderReminders) {
            reminderAdapter.toJson(writer, customScalarAdapters, reminder)
        }
        writer.endArray()
    }
}
