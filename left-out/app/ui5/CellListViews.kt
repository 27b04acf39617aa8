// Not built: an image loader set up with coil's builder under obfuscated names (its options and component
// registry fields, three decoder factories K2.*) from coil modules that the build doesn't have; only
// DispatchFunction0 kind 1 calls it (as create), and nothing builds that kind. Moved verbatim from
// app/ui5/CellListViews.kt; see README "Left out".
package app.ui5

import android.content.Context
import androidx.navigation.NavHostController

object CellListViews {
    @JvmStatic
    fun imageLoader(context: Context): NavHostController {
        val builder = NavHostController(context)
        val options = builder.b
        val components = options.s
        components.a(K2.g_2(components))
        options.s.a(K2.i())
        options.s.a(K2.q_2())
        return builder
    }
}
