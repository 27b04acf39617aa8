package app.model3

import api.input.StatusType

/**
 * description() uses record style; getTitle and getType carry get prefixes.
 */
interface HasStatusInfo {
    val title: String
    val type: StatusType
}
