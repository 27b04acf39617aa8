package app.order3

import api.input.NotificationSettingPromptCloseV2Input
import app.graphql.adapter.NotificationPromptCloseAdapter
import app.graphql.adapters.GraphqlAdapter

data class NotificationSettingPromptCloseMutation(
   val input:NotificationSettingPromptCloseV2Input,
): F4.s_2{
   override fun a() = F4.c_2.b(NotificationPromptCloseAdapter)

   override fun b(): String = "7d01e89f7735e3673fc87dd88b3135c678d2e9a58837c5e98d203c72b426c0e8"

   /**
    * The query declares $input as non-null, so d() must always write an input value.
    */
   override fun c(): String =
      "mutation NotificationSettingPromptCloseV2(\$input: NotificationSettingPromptCloseV2Input!) { notificationSettingPromptCloseV2(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

   /**
    * Must match the operation name declared in the query text above.
    */
   override fun name(): String = "NotificationSettingPromptCloseV2"

   /**
    * Writes the field name first, then its value; the "input" key matches $input in the query.
    */
   override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
      writer.p0("input")
      F4.c_2.b(GraphqlAdapter.PromptInputAdapter).u(writer, customScalarAdapters, input)
   }

   override fun toString(): String = "NotificationSettingPromptCloseV2Mutation(input=$input)"
}
