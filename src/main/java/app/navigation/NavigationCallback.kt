package app.navigation

import androidx.navigation.NavHostController

/** A page's navigation action, by kind: 12 leaves after the success message, 13 is the back arrow. */
class NavigationCallback(private val navigator: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12, 13 -> navigator.popBackStack()
            else -> throw IllegalArgumentException("NavigationCallback kind $kind")
        }
    }
}
