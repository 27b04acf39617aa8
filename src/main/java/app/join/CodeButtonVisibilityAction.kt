package app.join

import android.view.View

/**
 * Shows (action 0) or hides (any other action) the code button of [BindMobileFragment]
 * when invoked with true.
 */
class CodeButtonVisibilityAction(
    private val fragment: BindMobileFragment,
    private val action: Int
) : Function1<Boolean, Unit> {

    /**
     * The action value picks the direction, and p only gates it. A false argument never changes
     * visibility for any action.
     */
    override fun invoke(p: Boolean) {
        when (action) {
            0 -> {
                val fragment = fragment
                if (p) {
                    fragment.codeGoBtn.visibility = View.VISIBLE
                }
            }
            else -> {
                val fragment = fragment
                if (p) {
                    fragment.codeGoBtn.visibility = View.GONE
                }
            }
        }
    }
}
