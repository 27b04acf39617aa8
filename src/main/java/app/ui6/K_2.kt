package app.ui6

import accountui.endGroups
import androidx.compose.runtime.Composer

/** R8's outlined group closer in its merged class K_2: [v] closes, in order, nodes (true) and replace groups (false), as accountui.endGroups. */
object K_2 {
    @JvmStatic
    fun v(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endGroups(composer, first, second, third)
}
