package app.ui5

import android.view.Window

/** applyEdgeToEdge (WindowEdgeToEdge.kt) under the object the checkout dialogs call it through. */
object WindowEdgeToEdge {
    @JvmStatic
    fun enable(window: Window) = applyEdgeToEdge(window)
}
