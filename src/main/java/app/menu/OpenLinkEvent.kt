package app.menu

import app.errors.Event

/** The effect asking the menu screen to open a pending link (kind 5: once the menu has loaded). */
class OpenLinkEvent(val link: String?, val kind: Int) : () -> Any?, Event {
    override fun invoke(): Any? = this
}
