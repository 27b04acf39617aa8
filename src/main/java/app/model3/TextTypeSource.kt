/*
 * Holds text and an ExtraInfoType with an optional typed ExtraInfo6, unlike
 * OperatingFunctionInfo's Any?.
 */
package app.model3

import api.input.ExtraInfoType
import app.order3.ExtraInfo6

interface TextTypeSource {
    val extraInfo: ExtraInfo6?
    val text: String
    val type: ExtraInfoType
}
