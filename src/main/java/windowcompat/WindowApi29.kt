package windowcompat

import android.view.Window
import androidx.annotation.RequiresApi

/**
 * The API 29 part of the edge-to-edge window set-up: with transparent bars the system draws no
 * contrast scrim behind the navigation bar either.
 */
@RequiresApi(29)
object WindowApi29 {
    fun configure(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
