package app.insets

import android.view.View

/**
 * Gives the view the navigation bar's height as its bottom padding once the insets report it
 * (WelcomeActivity queues these while the height is unknown; kind 9 is the only one it asks for).
 */
class BaseObserver(private val view: View, private val kind: Int) : (Int) -> Unit {
    override fun invoke(navBarHeight: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navBarHeight)
    }
}
