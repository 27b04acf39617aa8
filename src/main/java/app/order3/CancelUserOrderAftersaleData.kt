/*
 * Wraps the cancel-aftersale mutation's single result field as Apollo mutation response data.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class CancelUserOrderAftersaleData(
    val cancelUserOrderAftersaleV1: CancelAftersaleResult,
) : Mutation.Data {
    override fun toString(): String = "Data(cancelUserOrderAftersaleV1=$cancelUserOrderAftersaleV1)"
}
