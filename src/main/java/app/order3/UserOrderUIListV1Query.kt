/*
 * Defines the GraphQL query that fetches the user's order list for display. Apollo serializes the
 * input through the page input adapter and sends the fixed document. It then parses the reply
 * through UserOrderUiListAdapter into UserOrderUIListV1Data. The reply holds a list of order
 * items, each with product infos and a colored status text, plus an offsetId.
 */
package app.order3

import api.input.UserOrderListV1Input
import app.graphql.adapter.UserOrderUiListAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UserOrderUIListV1Query(
    val input: UserOrderListV1Input
) : Query<UserOrderUIListV1Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<UserOrderUIListV1Data> {
        return UserOrderUiListAdapter.obj()
    }

    /**
     * Constant operation id, returned as is and not derived from document() here.
     */
    override fun id(): String {
        return "477d5be62fd0c8e1a82e631ec1b4395425483043f4ef3d9f7bfc35f8963e3a78"
    }

    override fun document(): String {
        // Fragments nest: the response fragment pulls in list items, items pull in product infos
        // and status text, and status text pulls in color. Renaming a fragment means updating
        // every spread of it.
        return "query UserOrderUIListV1(\$input: UserOrderListV1Input!) { userOrderUIListV1(input: \$input) { ...UserOrderUIListV1ResponseFields } }  fragment OrderListProductUIInfoFields on OrderListProductUIInfo { count productId productName restaurantId restaurantName }  fragment ColorFields on Color { type value }  fragment TextUIFields on TextUI { color { ...ColorFields } text }  fragment UserOrderListItemUIInfoV1Fields on UserOrderListItemUIInfoV1 { displayName displayType orderNo orderTime orderType priceText productInfos { ...OrderListProductUIInfoFields } productTotalCountText status { ...TextUIFields } targetTime timeText }  fragment UserOrderUIListV1ResponseFields on UserOrderUIListV1Response { list { ...UserOrderListItemUIInfoV1Fields } offsetId }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // Written under input to match the $input variable of the document.
        writer.name("input")
        IndexedGraphQlAdapter.pageInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "UserOrderUIListV1"
    }
}
