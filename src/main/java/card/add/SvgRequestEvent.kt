/*
 * Asks AddCardPresenter to look up artwork for one card number.
 */
package card.add

import app.errors.EventListener

data class SvgRequestEvent(val cardOutsideNo: String) : EventListener {
  override fun toString(): String = "GetSVGEvent(cardOutsideNo=$cardOutsideNo)"
}
