/*
 * Describes the NotificationSettingsV1 GraphQL query for Apollo. One input variable goes out, and
 * NotificationSettingsAdapter builds NotificationSettingsData from the reply. That data holds the
 * account-change, after-sale and arrival reminder fields, a WeChat official-account binding flag
 * and a list of per-meal-plan order reminders.
 */
package app.order3

import api.input.NotificationSettingsV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.NotificationSettingsAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class NotificationSettingsV1Query(
    val input: NotificationSettingsV1Input
) : Query<NotificationSettingsData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        jsonWriter.name("input")
        // The value is sent under the key input to match $input in document(), and obj() writes it
        // as a JSON object.
        GraphqlAdapter.NotificationSettingsAdapter.obj().toJson(jsonWriter, customScalarAdapters, this.input)
    }

    override fun id(): String = "127bdced8e05e3a9a3c541543f1fa13f17c925812bdaeb70a4c86ae992a14bd6"
    override fun name() = "NotificationSettingsV1"
    override fun adapter(): Adapter<NotificationSettingsData> = NotificationSettingsAdapter.obj()
    /**
     * orderReminders reuses the OrderReminderSettingsV1Fields fragment, so each reminder brings
     * mealPlanId, mealPlanName, minutesBefore and onOff. A new reminder field must be added to
     * that fragment's text.
     */
    override fun document(): String = "query NotificationSettingsV1(${'$'}input: NotificationSettingsV1Input!) { notificationSettingsV1(input: ${'$'}input) { ...NotificationSettingsV1Fields } }  fragment OrderReminderSettingsV1Fields on OrderReminderSettingsV1 { mealPlanId mealPlanName minutesBefore onOff }  fragment NotificationSettingsV1Fields on NotificationSettingsV1 { accountChangedReminder aftersaleReminder arrivedReminder isBoundWechatOfficialAccount orderReminders { ...OrderReminderSettingsV1Fields } }"
}
