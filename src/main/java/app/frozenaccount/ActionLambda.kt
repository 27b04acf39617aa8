package app.frozenaccount

import androidx.navigation.NavHostController

/** A navigation action on [navigator]; kind 8 is the balance pages' back: the page before, if there is one. */
class ActionLambda(private val navigator: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.popBackStack()
    }
}
