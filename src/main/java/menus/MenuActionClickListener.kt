package menus

import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment

/** A click on a menu item's own action view, handed to the fragment as a selection of that item (kind 1). */
class MenuActionClickListener(val fragment: Fragment, val item: MenuItem, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onOptionsItemSelected(item)
    }
}
