/*
 * Event that carries the fetched card artwork and its card number to SvgSaveCoroutine.
 */
package card.add

import app.errors.Event
import app.order.model.SvgInfo

data class SvgInfoSuccess(
  val svgInfo: SvgInfo,
  val cardNumber: String
) : Event {
  override fun toString(): String =
    "GetSvgInfoSuccess(svgInfo=$svgInfo, cardNumber=$cardNumber)"
}
