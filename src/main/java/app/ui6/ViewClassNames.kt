/*
 * Returns a view's canonical class name, else its simple name, or null for a null view.
 */
package app.ui6

import android.view.KeyEvent

object ViewClassNames {

    @JvmStatic
    fun getViewClassName(view: KeyEvent.Callback?): String? {
        if (view == null) return null
        // canonicalName is null for anonymous and local classes, and for those the simple name is
        // returned instead.
        return view.javaClass.canonicalName ?: view.javaClass.simpleName
    }
}
