/*
 * Carries the takeawayAlterUserOrderAndClearCartV1 result as the response data of an Apollo
 * mutation.
 */
package app.order3

import com.apollographql.apollo.api.Mutation


data class AlterAndClearCartData(val takeawayAlterUserOrderAndClearCartV1: AlterOrderResult) : Mutation.Data {
  override fun toString(): String = "Data(takeawayAlterUserOrderAndClearCartV1=$takeawayAlterUserOrderAndClearCartV1)"
}
