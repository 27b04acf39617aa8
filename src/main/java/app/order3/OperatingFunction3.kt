/*
 * Holds a text string tagged with an ExtraInfoType and optional customer service details, exposed
 * through two model interfaces; only extraInfo may be null.
 */
package app.order3

import api.input.ExtraInfoType
import app.model3.ExtraInfoHolder
import app.model3.OperatingFunctionInfo

data class OperatingFunction3(
        override val extraInfo: CustomerServiceInfo?,

        override val text: String,
        override val type: ExtraInfoType
) : ExtraInfoHolder, OperatingFunctionInfo {
    override fun toString(): String {
        return "OperatingFunction(extraInfo=$extraInfo, text=$text, type=$type)"
    }
}
