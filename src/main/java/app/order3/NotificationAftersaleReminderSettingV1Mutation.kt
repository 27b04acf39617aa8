/*
 * Describes the mutation that changes the after-sale reminder notification setting. It takes a
 * NotificationAftersaleReminderSettingInput and writes it as the input variable, and
 * NotificationAftersaleReminderSettingAdapter parses the reply into
 * NotificationAftersaleReminderSettingV1Data. Two mutations with equal inputs are equal and hash
 * alike.
 */
package app.order3

import api.input.NotificationAftersaleReminderSettingInput
import app.graphql.adapter.NotificationAftersaleReminderSettingAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.obj

class NotificationAftersaleReminderSettingV1Mutation(
  val input: NotificationAftersaleReminderSettingInput,
) : Mutation<NotificationAftersaleReminderSettingV1Data> {
  /**
   * Each call builds a new CompiledField rooted at the Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = "NotificationAftersaleReminderSettingV1"

  override fun adapter(): Adapter<NotificationAftersaleReminderSettingV1Data> = NotificationAftersaleReminderSettingAdapter.obj()

  override fun id(): String =
      "950e8fb35e27ff492a5dc54b55c95096845c3614832048365740dd9e76a927f3"

  /**
   * The document asks only for the success field through the ResponseFields fragment, and ${'$'}
   * keeps the GraphQL variable sign literal.
   */
  override fun document(): String =
      "mutation NotificationAftersaleReminderSettingV1(${'$'}input: NotificationAftersaleReminderSettingV1Input!) { notificationAftersaleReminderSettingV1(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The variable name written here must match the input declared in document(), and it has to
    // precede the value in the JSON object.
    writer.name("input")
    GraphQlTypeAdapter.onOffSourceUserKindAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationAftersaleReminderSettingV1Mutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String = "NotificationAftersaleReminderSettingV1Mutation(input=$input)"
}
