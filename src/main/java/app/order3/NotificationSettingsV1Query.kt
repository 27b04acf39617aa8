package app.order3

import api.input.NotificationSettingsV1Input
import app.dispatch2.ModeDispatcher
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlQuery
import app.graphql.JsonWriter
import app.graphql.adapter.NotificationSettingsAdapter
import app.graphql.adapters.GraphqlAdapter

data class NotificationSettingsV1Query(
    val input: NotificationSettingsV1Input
) : GraphQlQuery {
    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must equal the $input variable that the document declares.
        jsonWriter.name("input")
        // The input object becomes the JSON value for the key written just above.
        Adapters.toAdapter(GraphqlAdapter.SourceInputAdapter).toJson(jsonWriter, customScalarAdapters, this.input)
    }

    /**
     * Fixed identifier for this operation, sent alongside the document text.
     */
    override val operationId: String = "127bdced8e05e3a9a3c541543f1fa13f17c925812bdaeb70a4c86ae992a14bd6"
    override fun name() = "NotificationSettingsV1"
    override fun getAdapter(): ModeDispatcher = Adapters.toAdapter(NotificationSettingsAdapter)
    /**
     * Both fragments travel in this one string, because NotificationSettingsV1Fields spreads
     * OrderReminderSettingsV1Fields. ${'$'} keeps the dollar literal.
     */
    override val document: String = "query NotificationSettingsV1(${'$'}input: NotificationSettingsV1Input!) { notificationSettingsV1(input: ${'$'}input) { ...NotificationSettingsV1Fields } }  fragment OrderReminderSettingsV1Fields on OrderReminderSettingsV1 { mealPlanId mealPlanName minutesBefore onOff }  fragment NotificationSettingsV1Fields on NotificationSettingsV1 { accountChangedReminder aftersaleReminder arrivedReminder isBoundWechatOfficialAccount orderReminders { ...OrderReminderSettingsV1Fields } }"
}
