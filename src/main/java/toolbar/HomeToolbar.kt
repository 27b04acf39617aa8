package toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/** The home page's title bar: its icon opens the side menu. */
class HomeToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val iconView: ImageView = ImageView(context).also { addView(it) }
}
