/*
 * Applies system-bar insets as view padding, then consumes them, so nothing further down receives
 * them from this dispatch. In both modes it also installs compat inset dispatch on target.
 */
package ui.compose

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsCompat

/** mode 为 0 时按系统栏四边设置 target 的内边距，否则只给 view 设置底部内边距。 */
internal class WindowInsetsPaddingListener(
    private val target: ConstraintLayout,
    private val mode: Int,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            0 -> {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                target.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                ViewGroupCompat.installCompatInsetsDispatch(target)
            }

            else -> {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the bottom edge changes here. With a bottom system-bar inset of 48 px, the
                // bottom padding becomes 48, and left, top and right keep their current values.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
                ViewGroupCompat.installCompatInsetsDispatch(target)

            }
        }
        return WindowInsetsCompat.CONSUMED
    }
}
