/*
 * Wraps the contactCustomerServiceV1 result as Apollo query data, and toString prints it with a
 * plain Data prefix.
 */
package app.order3

import com.apollographql.apollo.api.Query


data class ContactCustomerServiceData(
    val contactCustomerServiceV1: ContactCustomerService
) :
    Query.Data {
    override fun toString(): String {
        return "Data(contactCustomerServiceV1=$contactCustomerServiceV1)"
    }
}
