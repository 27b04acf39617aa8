/*
 * Describes the NotificationAccountChangedReminderSettingV1 mutation to the Apollo runtime. It
 * gives the operation name, a fixed id string, the mutation text, and the adapter that reads the
 * response into NotificationAccountChangedReminderData. The response selects only success, through
 * the ResponseFields fragment. The single input value is serialized by serializeVariables under
 * the "input" key, which the server binds to the $input variable in the text.
 */
package app.order3

import api.input.NotificationAccountChangedReminderSettingInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.NotificationAccountChangedReminderSettingAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class NotificationAccountChangedReminderSettingV1Mutation(
  val input: NotificationAccountChangedReminderSettingInput,
) : Mutation<NotificationAccountChangedReminderData> {
  /**
   * The root field is data, placed on the Mutation type rather than Query because this operation
   * is a mutation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = "NotificationAccountChangedReminderSettingV1"

  override fun id(): String =
      "f9e1749129dc07a65a4991453d4fa8b0f67949bfee46bcae33655886666b986c"

  override fun document(): String =
      "mutation NotificationAccountChangedReminderSettingV1(${'$'}input: NotificationAccountChangedReminderSettingV1Input!) { notificationAccountChangedReminderSettingV1(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  /**
   * The adapter object itself is wrapped with obj(), and no instance property is taken first.
   */
  override fun adapter(): Adapter<NotificationAccountChangedReminderData> = NotificationAccountChangedReminderSettingAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
      {
    // The name must come first: the adapter's toJson writes only the value for the key just named.
    writer.name("input")
    
    GraphQlTypeAdapter.onOffSourceAdapter.obj().toJson(writer, customScalarAdapters,
        input)
    
  }
}
