package app.actions

import androidx.navigation.NavHostController

/** The take-food name page's cancel (kind 4): leaves the page. */
class UnionCancelAction(val navigator: NavHostController, val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.popBackStack()
    }
}
