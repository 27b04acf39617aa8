package app.order3

import api.input.NotificationMarkReadV1Input
import app.dispatch2.ModeDispatcher
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.JsonWriter
import app.graphql.OperationData
import app.graphql.adapter.NotificationMarkReadDataAdapter
import app.graphql.adapters.GraphQlTypeAdapter

data class NotificationMarkReadV1Mutation(
  val input: NotificationMarkReadV1Input
) : GraphQlMutation<NotificationMarkReadV1Mutation.Data> {
  override fun adapter(): ModeDispatcher<Data> = Adapters.adapterOf(NotificationMarkReadDataAdapter)

  override val operationId: String
    get() = "f27870194dd41b4871d65d24ecb9a0ef74ad4400fbc568bd701938a1764c7aa1"

  /**
   * ${'$'} yields a literal dollar sign. The result selects only success through ResponseFields.
   */
  override val document: String
    get() = "mutation NotificationMarkReadV1(${'$'}input: NotificationMarkReadV1Input!) { notificationMarkReadV1(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  override val name: String
    get() = "NotificationMarkReadV1"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This key must match the $input variable declared in the document.
    writer.name("input")
    Adapters.adapterOf(GraphQlTypeAdapter.idsAdapter).toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val notificationMarkRead: NotificationMarkReadV1
  ) : OperationData
}
