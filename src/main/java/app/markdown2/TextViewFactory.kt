/*
 * Creates a configured TextView for each Context it is invoked with, usable wherever a (Context)
 * -> TextView is expected. The qualified this@TextViewFactory makes the factory's values win over
 * the TextView's same-named properties.
 */
package app.markdown2

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class TextViewFactory(
    val textColor: Color,
    val maxLines: Int,
    val textSize: Float
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            setMaxLines(this@TextViewFactory.maxLines)
            // setTextSize(Float) reads the value as scaled pixels (sp).
            this@TextViewFactory.textSize.also { setTextSize(it) }
            textColor.toArgb().also { setTextColor(it) }
            setLinksClickable(true)
            movementMethod = LinkMovementMethod.getInstance() // Clicking on the link won't work if this is not set
        }
    }
}
