/*
 * Defines the NotificationMarkReadV1 GraphQL mutation for Apollo. It holds one input and supplies
 * the mutation text, a fixed operation id and the operation name. It writes the input as the only
 * variable and names the adapter that turns the reply into NotificationMarkReadData. The reply
 * selects only the `success` flag through the Response fragment.
 */
package app.order3

import api.input.NotificationMarkReadV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.NotificationMarkReadDataAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class NotificationMarkReadV1Mutation(
  val input: NotificationMarkReadV1Input
) : Mutation<NotificationMarkReadData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun adapter(): Adapter<NotificationMarkReadData> = NotificationMarkReadDataAdapter.obj()

  override fun id(): String =
    "f27870194dd41b4871d65d24ecb9a0ef74ad4400fbc568bd701938a1764c7aa1"

  /**
   * `$input` is the only variable declared here, so it must match the single key "input" written
   * in `serializeVariables`.
   */
  override fun document(): String =
    "mutation NotificationMarkReadV1(${'$'}input: NotificationMarkReadV1Input!) { notificationMarkReadV1(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  override fun name(): String =
    "NotificationMarkReadV1"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    GraphQlTypeAdapter.idsAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val notificationMarkRead: NotificationMarkReadResult
  ) : Mutation.Data
}
