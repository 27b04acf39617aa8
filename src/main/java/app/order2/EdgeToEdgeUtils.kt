package app.order2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Window-inset handling of the cart sheet on edge-to-edge screens (Android 15 and later). */
object EdgeToEdgeUtils {
    /**
     * Keeps the view above the navigation bar: its bottom margin becomes margin (which makes room
     * for its shadowHeight-high shadow) plus the bar's height.
     */
    @JvmStatic
    fun applyShadowWithMarginListener(view: View, shadowHeight: Int, margin: Int): OnApplyWindowInsetsListener =
        OnApplyWindowInsetsListener { v, insets ->
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = margin + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.layoutParams = params
            insets
        }
}
