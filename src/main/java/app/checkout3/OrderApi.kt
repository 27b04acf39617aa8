/*
 * Fetches payment methods as result flows, holding two Apollo clients and the session. Both
 * queries run on the first client with an UNKNOWN__ page location and narrow each answer to its
 * payment-method field. OrderConfirmViewModel reads the second client directly for its page load,
 * cart check and order creation.
 */
package app.checkout3

import app.cart.detail.withPageLocation
import com.apollographql.apollo.ApolloClient
import app.auth4.SessionManager
import common.resultFlow
import app.order3.CafeteriaPaymentMethodsUIV1Query
import app.order3.RestaurantPaymentMethodsQuery
import api.input.CafeteriaPaymentMethodsV1Input
import api.input.PageLocation
import api.input.RestaurantPaymentMethodsV1Input

class OrderApi(
    val apolloClient: ApolloClient,
    val apolloClientNew: ApolloClient,
    val session: SessionManager,
) {
    /** The form the DI graph calls, with its provider kind, which selects nothing here. */
    constructor(apolloClient: ApolloClient, apolloClientNew: ApolloClient, session: SessionManager, kind: Int) :
        this(apolloClient, apolloClientNew, session)

    /**
     * Emits the query's result states, each mapped to the cafeteria's payment methods.
     */
    fun queryCafeteria(cafeteriaId: String) =
        apolloClient.withPageLocation(PageLocation.UNKNOWN__).let { client ->
            client.resultFlow(CafeteriaPaymentMethodsUIV1Query(CafeteriaPaymentMethodsV1Input(cafeteriaId))) {
                it.paymentMethods
            }
        }

    /**
     * Works like queryCafeteria, but for a restaurant, with the input built first.
     */
    fun queryRestaurant(restaurantId: String) =
        RestaurantPaymentMethodsV1Input(restaurantId).let { input ->
            apolloClient.withPageLocation(PageLocation.UNKNOWN__)
                .resultFlow(RestaurantPaymentMethodsQuery(input)) { it.restaurantPaymentMethods }
        }
}
