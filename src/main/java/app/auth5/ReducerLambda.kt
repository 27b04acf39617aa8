/*
 * Works as one function object whose behaviour is fixed at construction by id, so a single class
 * can stand in for many callbacks. Callers get Any? back and must know which type each id yields:
 * a copied state, a field of response data, a Boolean, a name, or Unit where only a builder or
 * saved state changes.
 */
package app.auth5

import androidx.lifecycle.SavedStateHandle as d0_2
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.auth4.EMPTY_RESULT
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.cart.detail.putStateBoolean
import app.cart.detail.toOrderDetailModel
import app.navigation3.AfterSalesRecordDetail
import app.navigation3.NavRouteUtilsKt.buildRoute
import app.order.detail2.OrderDetailState
import app.order.model.Storage
import app.order3.CancelOrderData
import app.order3.CancelUserOrderAftersaleData
import app.order3.CancelUserOrderV1Data
import app.order3.NotificationSettingPromptCloseV2Data
import app.order3.TakeawayGiftUserOrderData
import app.order3.UserOrderUIDetailV1Data
import com.lorrara.android.data.EvviDorData
import com.lorrara.android.data.model.DeliveryAddress

/**
 * State reducers, navigation builders and response mappers, selected by [id].
 */
class ReducerLambda(val id: Int) : (Any?) -> Any? {
  override fun invoke(o: Any?): Any? {
    // Each branch casts o to the type it expects, so a mismatched id and argument throws
    // ClassCastException. Any id not listed, including negatives, 29 and above and the kinds of
    // another version kept in left-out/ (3, 7-11, 22), falls to the OrderDetailState branch.
    return when (id) {
      // Ids 0 and 1 give the same result, clearing loginByPasswordLoading and keeping every other
      // field.
      0 -> (o as MeState).copy(loginByPasswordLoading = false)

      1 -> (o as MeState).copy(loginByPasswordLoading = false)

      2 -> (o as CancelUserOrderV1Data).cancelUserOrderV1

      4 -> (o as CancelUserOrderAftersaleData).cancelUserOrderAftersaleV1.success

      5 -> {
        // Pops entries up to the after-sales record detail route, and that route too because
        // inclusive is true. The builder is changed in place, so the branch returns Unit.
        val builder = o as NavOptionsBuilder
        builder.popUpTo(buildRoute(AfterSalesRecordDetail.INSTANCE)) { inclusive = true }
        Unit
      }

      6 -> {
        (o as PopUpToBuilder).inclusive = true
        Unit
      }

      12 -> (o as DeliveryAddress).name

      13 -> (o as Storage).name

      14 -> (o as Storage).name

      15 -> (o as Storage).name

      // Only checks that the argument is a String and returns Unit, and any other type throws.
      16 -> {
        o as String
        Unit
      }

      // Ids 17 and 18 write the same saved-state key, false here and true at 153.
      17 -> {
        (o as d0_2).putStateBoolean("cancelOrderAndRestoreCart", false)
        Unit
      }

      18 -> {
        (o as d0_2).putStateBoolean("cancelOrderAndRestoreCart", true)
        Unit
      }

      19 -> (o as CancelUserOrderV1Data).cancelUserOrderV1

      20 -> (o as UserOrderUIDetailV1Data).userOrderUIDetailV1.toOrderDetailModel()

      // Returns true for any CancelOrderData without reading it.
      21 -> {
        o as CancelOrderData
        true
      }

      23 -> {
        val detail = (o as TakeawayGiftUserOrderData).takeawayGiftUserOrderWithUIDetailV1
        // mapNotNull drops any option whose conversion throws, so with three options and one
        // failure the result holds two, kept in order.
        val options = detail.options.mapNotNull { option ->
          try {
            val extra = option.extra
            EvviDorData.GiftOption(
              EvviDorData.GiftOption.Extra(
                extra.appId ?: "",
                extra.link,
                extra.maxPriceProductThumbImage,
                extra.messageTitle,
                extra.productNames,
              ),
              option.text,
              option.type,
            )
          } catch (e: Exception) {
            null
          }
        }
        EvviDorData(detail.title, options)
      }

      24 -> (o as NotificationSettingPromptCloseV2Data).notificationSettingPromptCloseV2.success

      // Ids 25 and 26 both reset payState but use two separate constants, EmptyResultState here
      // and EMPTY_RESULT next.
      25 -> (o as OrderDetailState).copy(payState = EmptyResultState)

      26 -> (o as OrderDetailState).copy(payState = EMPTY_RESULT)

      27 -> (o as OrderDetailState).copy(remindState = LoadedResultState(false))

      28 -> (o as OrderDetailState).copy(giftState = LoadedResultState(false))

      else -> (o as OrderDetailState).copy(giftState = EmptyResultState)
    }
  }
}
