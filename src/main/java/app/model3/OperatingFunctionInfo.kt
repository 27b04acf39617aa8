/*
 * Holds text and an ExtraInfoType, plus an untyped nullable extraInfo that readers must cast.
 */
package app.model3

import api.input.ExtraInfoType

interface OperatingFunctionInfo {
    val extraInfo: Any?
    val text: String
    val type: ExtraInfoType
}
