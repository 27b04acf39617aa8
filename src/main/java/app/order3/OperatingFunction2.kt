/*
 * Describes an operating function by its text and ExtraInfoType, with ExtraInfo6 details that may
 * be null, readable through ExtraInfoHolder and TextTypeSource.
 */
package app.order3

import api.input.ExtraInfoType
import app.model3.ExtraInfoHolder
import app.model3.TextTypeSource

data class OperatingFunction2(
  override val extraInfo: ExtraInfo6?,
  override val text: String,
  override val type: ExtraInfoType,
) : ExtraInfoHolder, TextTypeSource {
  override fun toString(): String = "OperatingFunction(extraInfo=$extraInfo, text=$text, type=$type)"
}
