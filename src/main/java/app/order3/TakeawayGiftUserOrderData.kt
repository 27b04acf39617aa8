/*
 * Mutation result wrapping the TakeawayEvviDorDetail returned under the
 * takeawayGiftUserOrderWithUIDetailV1 field.
 */
package app.order3

import com.apollographql.apollo.api.Mutation


data class TakeawayGiftUserOrderData(
  val takeawayGiftUserOrderWithUIDetailV1: TakeawayEvviDorDetail,
) : Mutation.Data {
  override fun toString(): String =
      "Data(takeawayGiftUserOrderWithUIDetailV1=$takeawayGiftUserOrderWithUIDetailV1)"
}
