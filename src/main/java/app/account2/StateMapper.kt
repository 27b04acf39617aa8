/*
 * A single function object whose integer id picks one of several unrelated conversions. These are
 * character tests, success flags read from mutation payloads, list conversions to UI models that
 * drop failing entries, PaymentState copies with payLoading switched, a customer-service model,
 * and WebView setup. The only state is id, so one instance always runs the same branch. Each
 * branch casts its argument to a fixed type, so the caller must match the argument type to the id
 * or get a ClassCastException.
 */
package app.account2

import android.webkit.WebSettings
import android.webkit.WebView
import api.input.ItemType
import api.input.NotificationType
import app.auth4.EmptyResultState
import app.cart.detail.toPaymentMethod
import app.model4.ChangeClientMemberPasswordData
import app.model4.SetPasswordDirectlyData
import app.model4.UpdateClientMemberInfoData
import app.model4.UpdateUserInfoData
import app.order.model.WaitingNumber
import app.order.model.WaitingNumberUi
import app.order3.ContactCustomerServiceData
import app.order3.MealPlanPaymentMethodsData
import app.order3.PaymentMethodsData2 as PaymentMethodsData
import app.order3.PaymentMethodsData as RestaurantPaymentMethodsData
import app.order3.RestaurantWaitingNumberData
import app.order3.WaitingNumberData
import app.qrpayment.PaymentState
import app.web.configure
import com.lorrara.android.data.model.CustomerService

/**
 * Shared state and mapping functions; [id] selects which one [invoke] runs.
 */
class StateMapper(val id: Int) : (Any?) -> Any? {

  override fun invoke(o: Any?): Any? {
    return when (id) {
      // Ignores its argument and returns a new state each call.
      0 -> AccountState(EmptyResultState)
      // Ids 1 and 2 behave identically; a null argument fails the cast.
      1 -> (o as Char) == '-'
      2 -> (o as Char) == '-'
      3 -> {
        val charValue = o as Char
        // Accepts the letter in either case, so 'T' and 't' both give true.
        charValue == 'T' || charValue == 't'
      }
      4 -> (o as Char) == ':'
      5 -> (o as Char) == ':'
      6 -> {
        // ':' directly follows '9' in ASCII, so this accepts exactly '0' through '9': '5' gives
        // true and ':' gives false.
        val charValue = o as Char
        '0' <= charValue && charValue < ':'
      }
      7 -> (o as ChangeClientMemberPasswordData).changeClientMemberPassword.success
      8 -> (o as SetPasswordDirectlyData).setPasswordDirectly.success
      // Ids 10, 11 and 12 share one pattern: any method whose toPaymentMethod throws is dropped,
      // so the list can come back shorter than the input, or empty.
      10 -> (o as RestaurantPaymentMethodsData).restaurantPaymentMethods.mapNotNull { paymentMethod ->
        try {
          paymentMethod.toPaymentMethod()
        } catch (e: Exception) {
          null
        }
      }
      11 -> (o as MealPlanPaymentMethodsData).mealPlanPaymentMethods.mapNotNull { paymentMethod ->
        try {
          paymentMethod.toPaymentMethod()
        } catch (e: Exception) {
          null
        }
      }
      12 -> (o as PaymentMethodsData).paymentMethodsUIV1.mapNotNull { paymentMethod ->
        try {
          paymentMethod.toPaymentMethod()
        } catch (e: Exception) {
          null
        }
      }
      // Ids 13, 14 and 16 clear payLoading and id 15 sets it; copy keeps every other field.
      13 -> (o as PaymentState).copy(payLoading = false)
      14 -> (o as PaymentState).copy(payLoading = false)
      15 -> (o as PaymentState).copy(payLoading = true)
      16 -> (o as PaymentState).copy(payLoading = false)
      // A failure in one entry drops only that entry, not the whole list.
      17 -> (o as RestaurantWaitingNumberData).restaurantWaitingNumberUIV1.mapNotNull { waitingNumber ->
        try {
          val restaurantId = waitingNumber.restaurantId
          val isLoopWaitingNumber = waitingNumber.isLoopWaitingNumber
          val text = waitingNumber.text
          // Every NotificationType maps to the ItemType of the same name. Because this is a when
          // expression without else, a new NotificationType constant stops compilation until a
          // branch is added.
          val type = when (waitingNumber.type) {
            NotificationType.ServeQuick -> ItemType.ServeQuick
            NotificationType.SubjectToSite -> ItemType.SubjectToSite
            NotificationType.Unknown -> ItemType.Unknown
            NotificationType.WaitingNumberWithGreen -> ItemType.WaitingNumberWithGreen
            NotificationType.WaitingNumberWithRed -> ItemType.WaitingNumberWithRed
            NotificationType.WaitingNumberWithYellow -> ItemType.WaitingNumberWithYellow
            NotificationType.UNKNOWN__ -> ItemType.UNKNOWN__
          }
          WaitingNumberUi(restaurantId, isLoopWaitingNumber, text, type)
        } catch (e: Exception) {
          null
        }
      }
      // Entries whose fields throw on access are skipped; the rest become WaitingNumber values in
      // the same order.
      18 -> (o as WaitingNumberData).waitingNumbers.mapNotNull { waitingNumber ->
        try {
          val restaurantId = waitingNumber.restaurantId
          val number = waitingNumber.waitingNumber
          val isLoopWaitingNumber = waitingNumber.isLoopWaitingNumber
          WaitingNumber(restaurantId, number, isLoopWaitingNumber)
        } catch (e: Exception) {
          null
        }
      }
      // Ids 20 and 21 return the success flag of their mutation payloads.
      20 -> (o as UpdateClientMemberInfoData).updateClientMemberInfo.success
      21 -> (o as UpdateUserInfoData).updateUserInfo.success
      28 -> {
        val contactCustomerService = (o as ContactCustomerServiceData).contactCustomerServiceV1
        // The link is null whenever onlineInfo is absent; the phone is passed unchanged.
        CustomerService(
          contactCustomerService.phone,
          contactCustomerService.onlineInfo?.link,
        )
      }
      else -> {
        // Every id outside 0 to 28 lands here (and 9, 19 and 22-27, whose other-version roles are in
        // left-out/), so an unknown id must be given a WebView or the cast throws.
        val view = o as WebView
        // Color 0 is fully transparent, so whatever lies behind the WebView shows through.
        view.setBackgroundColor(0)
        val settings = view.settings
        settings.configure()
        // Set after configure, so this mixed-content rule wins over whatever configure set.
        view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // The branch yields Unit, so callers get no value back from the setup.
        Unit
      }
    }
  }
}
