package app.order3

import api.input.NotificationOrderReminderSettingV1Input
import app.graphql.adapter.NotificationOrderReminderSettingAdapter
import app.graphql.adapters.GraphQlTypeAdapter

data class NotificationOrderReminderSettingV1Mutation(val input: NotificationOrderReminderSettingV1Input) : F4.s_2 {
    override fun a() = F4.c_2.b(NotificationOrderReminderSettingAdapter)

    /**
     * Fixed hash that goes with the query text in c(); change both together.
     */
    override fun b(): String = "8f88b4528da07747e9ac639e7d686cc61198c5affc075a35365707999ea04690"

    override fun c(): String = "mutation NotificationOrderReminderSettingV1(\$input: NotificationOrderReminderSettingV1Input!) { notificationOrderReminderSettingV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
        // Writes the one required $input variable under the key input, matching the variable name
        // declared in c().
        writer.p0("input")
        F4.c_2.b(GraphQlTypeAdapter.minutesBeforeAdapter).u(writer, customScalarAdapters, input)
    }

    override fun name(): String = "NotificationOrderReminderSettingV1"
}
