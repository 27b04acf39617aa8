/*
 * Pairs a MenuSelectMode with text that may be null, which toString prints under the label
 * MenuSelectType.
 */
package app.order3

import api.input.MenuSelectMode

data class MenuSelect(
    val text: String?,
    val type: MenuSelectMode,
) {
    override fun toString(): String = "MenuSelectType(text=$text, type=$type)"
}
