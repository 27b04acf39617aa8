/*
 * Apollo GraphQL query that fetches notifications for a given input and parses the reply into
 * NotificationListData through NotificationListAdapter. The client sends either the id or the
 * document text, then calls serializeVariables to write the input variable, and decodes the
 * returned data object with adapter(). rootField describes the top-level Query object that the
 * response data sits under. As a data class, two queries with equal input compare equal.
 */
package app.order3

import api.input.NotificationListV1Input
import app.graphql.adapter.NotificationListAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public data class NotificationListV1Query(
  public val input: NotificationListV1Input
) : Query<NotificationListData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun adapter(): Adapter<NotificationListData> = NotificationListAdapter.obj()

  /**
   * Fixed identifier string for this operation, sent where the server accepts an id in place of
   * the full document.
   */
  override fun id(): String =
      "6bf1eb478372e8e161fb258322a31e00a63dc65236afeef7a6d7326c8d81eb98"

  /**
   * NotificationV1Fields pulls in the extra fragment, which in turn pulls the order and aftersale
   * info fragments, so every fragment it references must be in this string.
   */
  override fun document(): String =
      "query NotificationListV1(\$input: NotificationListV1Input!) { notificationListV1(input: \$input) { ...NotificationV1Fields } }  fragment NotificationExtraOrderAftersaleInfoV1Fields on NotificationExtraOrderAftersaleInfoV1 { aftersaleId }  fragment NotificationExtraOrderInfoV1Fields on NotificationExtraOrderInfoV1 { orderNo orderType }  fragment NotificationExtraV1Fields on NotificationExtraV1 { orderAftersaleInfo { ...NotificationExtraOrderAftersaleInfoV1Fields } orderInfo { ...NotificationExtraOrderInfoV1Fields } }  fragment NotificationV1Fields on NotificationV1 { actionType content createTime extra { ...NotificationExtraV1Fields } id isRead startTime subTitle title type }"

  /**
   * Operation name, the same one declared in document.
   */
  override fun name(): String = "NotificationListV1"

  override fun serializeVariables(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
  ) {
    // The key has to be written first so that the object written next is stored under input,
    // matching $input in document.
    jsonWriter.name("input")
    GraphQlTypeAdapter.mealPlanPageAdapter.obj().toJson(jsonWriter, customScalarAdapters, input)
  }
}
