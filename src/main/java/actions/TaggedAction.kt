package actions

import app.caldenor.CaldeNorFragment
import app.caldenor.TaggedCallback
import com.lorrara.android.R
import com.lorrara.android.common.views.ConfirmDialog

/**
 * Click actions by kind. Kind 7: the temporary card page's action button asks to confirm, and the
 * confirmation unbinds the card (TaggedCallback.refresh).
 */
class TaggedAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                val fragment = target as CaldeNorFragment
                ConfirmDialog(fragment.requireContext(), fragment.getString(R.string.caldenor_unbind_confirm),
                    fragment.getString(R.string.unbind), TaggedCallback(fragment, 16)).show()
            }
            else -> throw IllegalStateException("TaggedAction kind $kind")
        }
    }
}
