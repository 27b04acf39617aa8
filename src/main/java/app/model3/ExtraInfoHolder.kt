/*
 * Declares a typed text with extra info of any type, possibly null.
 */
package app.model3

import api.input.ExtraInfoType

interface ExtraInfoHolder {
    val extraInfo: Any?
    val text: String
    val type: ExtraInfoType
}
