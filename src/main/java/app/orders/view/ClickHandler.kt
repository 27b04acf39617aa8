/*
 * Click listener for CafeteriaPayFragment: kind 0 runs handleBack, and every other kind hides the
 * network error view, shows the loading view and reloads the page URL.
 */
package app.orders.view

import android.view.View
import android.widget.ImageView

class ClickHandler(
    private val owner: CafeteriaPayFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.handleBack()
            else -> {
                owner.networkErrorView.visibility = View.GONE
                val loadingView: ImageView = owner.loadingView
                loadingView.visibility = View.VISIBLE
                owner.loadPageUrl()
            }
        }
    }
}
