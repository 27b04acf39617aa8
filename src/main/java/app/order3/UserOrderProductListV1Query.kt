/*
 * Defines the query that fetches a user order's product list, keyed by a
 * UserOrderProductListV1Input. Apollo calls document() or id() to identify the operation and
 * serializeVariables() to write the input object. It then calls adapter() to parse the nested
 * result into UserOrderProductListData. The selection in document() and the parsing in
 * OrderProductListAdapter have to describe the same shape, so a change to one needs a matching
 * change to the other.
 */
package app.order3

import api.input.UserOrderProductListV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.OrderProductListAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UserOrderProductListV1Query(
    val input: UserOrderProductListV1Input,
) : Query<UserOrderProductListData> {
    /**
     * The root field is named data on the Query type, the top-level key of a GraphQL query
     * response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String =
        "1098332141a24076012a73bc3fb1af678755cd7253e57f3c6677abb1dfbcbad9"

    /**
     * Each product info holds details, and each detail holds a count, groups of items and a join
     * item. Items and the join item carry selected price info, which nests the price info and its
     * alternatives, while the join item also carries meal point prices and a total. Top-level
     * identifiers such as productId and restaurantId sit next to the details list.
     */
    override fun document(): String =
        "query UserOrderProductListV1(\$input: UserOrderProductListV1Input!) { userOrderProductListV1(input: \$input) { ...UserOrderProductInfoV1Fields } }  fragment AlternativePriceFields on AlternativePrice { name price type }  fragment PriceInfoFields on PriceInfo { alternatives { ...AlternativePriceFields } }  fragment SelectedPriceInfoFields on SelectedPriceInfo { priceInfo { ...PriceInfoFields } selectedPriceType }  fragment OrderProductGroupItemFields on OrderProductGroupItem { count id name price selectedPriceInfo { ...SelectedPriceInfoFields } }  fragment OrderProductGroupFields on OrderProductGroup { id items { ...OrderProductGroupItemFields } name type }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment OrderProductJoinItemFields on OrderProductJoinItem { affectedItems id mealPointInfo { ...MealPointInfoV1Fields } price selectedPriceInfo { ...SelectedPriceInfoFields } }  fragment UserOrderProductDetailInfoV1Fields on UserOrderProductDetailInfoV1 { count groups { ...OrderProductGroupFields } joinItem { ...OrderProductJoinItemFields } }  fragment UserOrderProductInfoV1Fields on UserOrderProductInfoV1 { details { ...UserOrderProductDetailInfoV1Fields } mealPlanId menuCalendarId menuSectionId productId restaurantId totalCount }"

    override fun name(): String = "UserOrderProductListV1"

    /**
     * Writes one input field, serialized as a JSON object because the adapter is wrapped with
     * obj(). withDefaultValues is not used.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        IndexedGraphQlAdapter.orderStatusInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * obj() makes the parser read the data payload as a JSON object before passing it to
     * OrderProductListAdapter.
     */
    override fun adapter(): Adapter<UserOrderProductListData> = OrderProductListAdapter.obj()
}
