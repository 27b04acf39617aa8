/*
 * Describes the AppHomeUIV1 GraphQL query to Apollo. It carries one input value and supplies the
 * query text, a fixed operation id and the operation name. It writes that input as the only
 * variable and names the adapter that parses the reply into HomeData. Apollo reads these members
 * when it sends the operation and decodes the response. So the `$input` variable declared in
 * `document()` must match the single name written by `serializeVariables()`.
 */
package app.order3

import api.input.AppHomeUIV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.AppHomeUiWrapperAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class AppHomeUIV1Query(
  val input: AppHomeUIV1Input
) : Query<HomeData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String =
    "5b6d9d488ddede58a349bb83fb4f62cb2039b6f339f633fa74f44d01b256c0d8"

  /**
   * Selects `appHomeUIV1` through nested fragments. The `extra` field lists takeaway orders by
   * order number and target time. The `statusBars` field groups status entries by date, and each
   * entry carries a title, a type, content and an `extra` block of calling, notification, order,
   * survey and pickup-storage details.
   */
  override fun document(): String =
    "query AppHomeUIV1(${'$'}input: AppHomeUIV1Input!) { appHomeUIV1(input: ${'$'}input) { ...AppHomeUIV1Fields } }  fragment UserOrderGiftBasicInfoV1Fields on UserOrderGiftBasicInfoV1 { orderNo targetTime }  fragment AppHomeExtraV1Fields on AppHomeExtraV1 { takeawayEvviDorList { ...UserOrderGiftBasicInfoV1Fields } }  fragment AppHomeStatusBarExtraV1Fields on AppHomeStatusBarExtraV1 { cafeteriaCafeteriaCallingCode cafeteriaCafeteriaCallingLatestCallTime cafeteriaCafeteriaCallingNumber cafeteriaCafeteriaCallingRestaurantId notificationId notificationStartTime orderNo orderPayDueTime orderType smartBuffetDiningRestaurantId surveyId takeawayPickupStorageModel takeawayPickupStorageName takeawayPickupStorageType }  fragment AppHomeStatusBarV1Fields on AppHomeStatusBarV1 { content extra { ...AppHomeStatusBarExtraV1Fields } title type }  fragment AppHomeDateStatusBarV1Fields on AppHomeDateStatusBarV1 { date list { ...AppHomeStatusBarV1Fields } }  fragment AppHomeUIV1Fields on AppHomeUIV1 { extra { ...AppHomeExtraV1Fields } statusBars { ...AppHomeDateStatusBarV1Fields } }"

  override fun name(): String =
    "AppHomeUIV1"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // Writes the value under the key "input", matching `$input` in the query text, and encodes it
    // through the adapter named here.
    CompositeAdapter.dateRangeInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Apollo decodes the response with this adapter, so the result type is HomeData rather than the
   * nested Data class.
   */
  override fun adapter(): Adapter<HomeData> = AppHomeUiWrapperAdapter.obj()

  data class Data(
    val appHomeUIV1: AppHomeUi
  ) : Query.Data
}
