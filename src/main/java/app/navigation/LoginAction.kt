package app.navigation

import app.errors.Event

/** The effect that ends a login (kind 8: the verify flow's member is frozen, so the flow stops). */
class LoginAction(val kind: Int) : () -> Any?, Event {
    override fun invoke(): Any? = this
}
