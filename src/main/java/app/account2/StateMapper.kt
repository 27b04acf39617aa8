package app.account2

import android.webkit.WebSettings
import android.webkit.WebView
import app.auth4.EmptyResultState
import app.model4.SetPasswordDirectlyData
import app.order.model.WaitingNumber
import app.order3.WaitingNumberData
import app.qrpayment.PaymentState
import app.web.configure

/**
 * Shared state and mapping functions; [id] selects which one [invoke] runs.
 */
class StateMapper(val id: Int) : (Any?) -> Any? {

  override fun invoke(o: Any?): Any? {
    // Each id expects one input type; any other throws ClassCastException.
    return when (id) {
      0 -> AccountState(EmptyResultState)
      1 -> (o as Char) == '-'
      2 -> (o as Char) == '-'
      3 -> {
        val charValue = o as Char
        charValue == 'T' || charValue == 't'
      }
      4 -> (o as Char) == ':'
      5 -> (o as Char) == ':'
      6 -> {
        val charValue = o as Char
        '0' <= charValue && charValue < ':'
      }
      8 -> (o as SetPasswordDirectlyData).setPasswordDirectly.result
      // copy changes only the loading flag.
      13 -> (o as PaymentState).copy(payLoading = false)
      14 -> (o as PaymentState).copy(payLoading = false)
      15 -> (o as PaymentState).copy(payLoading = true)
      16 -> (o as PaymentState).copy(payLoading = false)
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
      else -> {
        // Every id outside 0 to 28 lands here, so an unknown id must be given a WebView or the
        // cast throws.
        val view = o as WebView
        // Zero is fully transparent, so whatever lies behind the view shows through.
        view.setBackgroundColor(0)
        val settings = view.settings
        settings.configure()
        // Set after configure() so that mixed content stays blocked whatever configure() chose.
        view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        Unit
      }
    }
  }
}
