/*
 * Pairs optional display text with a menu select mode, compared and hashed by both.
 */
package app.order.model

import api.input.MenuSelectMode

class MenuSelectType(
    val text: String?,
    val type: MenuSelectMode
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is MenuSelectType && this.text == other.text &&
                                  this.type == other.type)
    }

    override fun hashCode(): Int {
        // A null text hashes as 0, so the default selection's hash equals its mode's hash.
        return (31 * (text?.hashCode() ?: 0) +
                type.hashCode())
    }

    override fun toString(): String {
        return ("MenuSelectType(text=" + this.text + ", type=" + this.type + ")")
    }

    /**
     * Any instance built with null text and AllowSelect equals the default.
     */
    companion object {
        /** A meal whose restaurants may be picked, the state before the menu says otherwise. */
        @JvmField
        val defaultSelection = MenuSelectType(null, MenuSelectMode.AllowSelect)
    }
}
