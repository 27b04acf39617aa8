package app.widgets

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment

/** The album icon of a scanner title bar (kind 3): picks a picture of a code from the gallery. */
class AlbumIconClickListener(val target: Fragment, val icon: ImageView, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(Intent.ACTION_PICK).setType("image/*")
        target.startActivityForResult(intent, kind)
    }
}
