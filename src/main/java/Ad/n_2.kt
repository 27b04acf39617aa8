package Ad

import android.view.View
import app.util.UpdateActionListener

/** Click listeners by kind. Kind 20: the force-update page's close button. */
class n_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            20 -> (target as UpdateActionListener).onClose()
            else -> throw IllegalStateException("n_2 kind $kind has no click role")
        }
    }
}
