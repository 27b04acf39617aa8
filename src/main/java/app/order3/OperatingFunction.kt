/*
 * Pairs a display text and its ExtraInfoType with optional customer service info, so it can serve
 * as both OperatingFunctionInfo and TypedText.
 */
package app.order3

import api.input.ExtraInfoType
import app.model3.OperatingFunctionInfo
import app.model3.TypedText

data class OperatingFunction(
    override val extraInfo: CustomerServiceInfo?,
    override val text: String,
    override val type: ExtraInfoType
) : OperatingFunctionInfo, TypedText
