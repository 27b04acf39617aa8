package app.map2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * Serves two callback interfaces, and the valid type of target depends on which one is called.
 * Inset handling treats kind 3 as a View with MarginLayoutParams and any other kind as an (Int) ->
 * Unit.
 */
class BottomInsetAction(
    val target: Any,
    val value: Int,
    private val kind: Int
) : AccessibilityViewCommand, OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            3 -> {
                val c = target as View
                val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = c.layoutParams as ViewGroup.MarginLayoutParams
                val bottom = insets.bottom
                // The bottom system-bar inset is added, so value 56 with a 48px bar gives a height
                // of 104.
                params.height = value + bottom
                c.layoutParams = params
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val c = target as (Int) -> Unit
                val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val bottom = insets.bottom
                c(value + bottom)
            }
        }
        // Insets are returned unconsumed, so child views still receive them.
        return compat
    }

    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        val c = target as SideSheetBehavior<*>
        // value is used directly as the SideSheetBehavior state.
        c.setState(value)
        return true
    }
}
