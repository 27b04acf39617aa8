package app.balance

import android.view.View
import android.widget.TextView
import app.orders.view.AnimatorEndListener

/**
 * The click on a refund page's full trade number once it has faded in: the number fades out
 * again over 250 ms, and the end of the fade hides it and gives back its usual back behaviour
 * (kind 0 the balance refund detail page, kind 1 the refund progress page).
 */
class MultiActionClickListener(
    private val view: TextView,
    private val fragment: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.setOnClickListener(null)
        view.animate().alpha(0.0f).setDuration(250L)
            .setListener(AnimatorEndListener(view, fragment, if (kind == 0) 4 else 6))
            .start()
    }
}
