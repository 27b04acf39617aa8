package holders

import android.view.View
import androidx.viewbinding.ViewBinding

/** A page's view binding of a root and three parts (kind 20: the face setting page's title, switch and corner frame). */
class BindingHolder(
    @JvmField val root: View,
    @JvmField val firstChild: Any?,
    @JvmField val secondChild: Any?,
    @JvmField val thirdChild: Any?,
    @JvmField val kind: Int
) : ViewBinding {
    override fun getRoot(): View = root
}
