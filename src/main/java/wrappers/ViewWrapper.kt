package wrappers

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of an include whose layout is one view (the bill pages' total and detail rows). */
open class ViewWrapper(@JvmField val view: View) : ViewBinding {
    override fun getRoot(): View = view
}
