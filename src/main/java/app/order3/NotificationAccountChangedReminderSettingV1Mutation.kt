package app.order3

import api.input.NotificationAccountChangedReminderSettingInput
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.JsonWriter
import app.graphql.adapter.NotificationAccountChangedReminderSettingAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import app.graphql.core.DataAdapter

data class NotificationAccountChangedReminderSettingV1Mutation(
  val input: NotificationAccountChangedReminderSettingInput,
) : GraphQlMutation {
  override fun name(): String = "NotificationAccountChangedReminderSettingV1"

  override fun id(): String =
      "f9e1749129dc07a65a4991453d4fa8b0f67949bfee46bcae33655886666b986c"

  /**
   * ${'$'} yields a literal dollar sign, so the server receives the $input variable instead of
   * Kotlin string interpolation.
   */
  override fun document(): String =
      "mutation NotificationAccountChangedReminderSettingV1(${'$'}input: NotificationAccountChangedReminderSettingV1Input!) { notificationAccountChangedReminderSettingV1(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  override fun adapter(): DataAdapter<*> = Adapters.of(NotificationAccountChangedReminderSettingAdapter)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The key is written before its value and must stay "input" to match the variable declared in
    // document().
    writer.name("input")
    
    Adapters.of(GraphQlTypeAdapter.onOffSourceAdapter).writeTo(writer, customScalarAdapters,
        input)
    
  }
}
