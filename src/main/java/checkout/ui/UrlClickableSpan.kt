/*
 * A clickable text span drawn in linkColor. On tap it runs the supplied DispatchLambda, or, when
 * there is none, shows url in a short Toast.
 */
package checkout.ui

import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import ui.compose.DispatchLambda
import ui.text.TextPaintApi29

class UrlClickableSpan(
    private val context: Context?,
    private val url: String,
    private val linkColor: Int,
    private val onClickAction: DispatchLambda?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val action: DispatchLambda? = onClickAction
        if(action != null) {
            action.invoke()
        } else {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        val color = linkColor
        // Applied after super so this color replaces the one the base span sets; on API 29 and
        // above TextPaintApi29.applyColor is also called with it.
        ds.setColor(color)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TextPaintApi29.applyColor(ds, color)
        }
    }
}
