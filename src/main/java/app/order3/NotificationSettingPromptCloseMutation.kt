/*
 * Defines the Apollo mutation that sends one NotificationSettingPromptCloseV2Input and reads back
 * the success field of the response. To run it, Apollo writes the variables through
 * serializeVariables, sends document() under name() and id(), and parses the reply with adapter().
 * The variables are written with one adapter and the response is read with another, so the two
 * must stay in step with the document.
 */
package app.order3

import api.input.NotificationSettingPromptCloseV2Input
import app.graphql.adapter.NotificationPromptCloseAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class NotificationSettingPromptCloseMutation(
   val input:NotificationSettingPromptCloseV2Input,
): Mutation<NotificationSettingPromptCloseV2Data>{
   /**
    * The root field is named data on a Mutation object type, built with no arguments or
    * selections.
    */
   override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

   /**
    * obj() wraps NotificationPromptCloseAdapter so the response data is read as a JSON object.
    */
   override fun adapter(): Adapter<NotificationSettingPromptCloseV2Data> = NotificationPromptCloseAdapter.obj()

   override fun id(): String = "7d01e89f7735e3673fc87dd88b3135c678d2e9a58837c5e98d203c72b426c0e8"

   /**
    * The query declares $input as non-null, so serializeVariables() must always write an input value.
    */
   override fun document(): String =
      "mutation NotificationSettingPromptCloseV2(\$input: NotificationSettingPromptCloseV2Input!) { notificationSettingPromptCloseV2(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

   /**
    * Must match the operation name written inside document().
    */
   override fun name(): String = "NotificationSettingPromptCloseV2"

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      // The field name goes out before its value, as JsonWriter expects; withDefaultValues is not
      // consulted.
      writer.name("input")
      // The input is written by the adapter nested in GraphqlAdapter, not the
      // NotificationPromptCloseAdapter used for the response.
      GraphqlAdapter.NotificationSettingPromptCloseAdapter.obj().toJson(writer, customScalarAdapters, input)
   }

   /**
    * Prints only input and labels the class NotificationSettingPromptCloseV2Mutation.
    */
   override fun toString(): String = "NotificationSettingPromptCloseV2Mutation(input=$input)"
}
