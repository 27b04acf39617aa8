package app.click

import android.app.Activity
import android.view.View
import app.toolbar.ToolbarBinding

/** Kind 25: the back button of a page's toolbar (target: its ToolbarBinding) goes back. */
class ToolbarClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ((target as ToolbarBinding).root.context as? Activity)?.onBackPressed()
    }
}
