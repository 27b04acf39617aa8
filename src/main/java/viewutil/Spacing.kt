package viewutil

import android.widget.TextView

/** Extra spacing (px) between the lines of a page title. */
fun applySpacing(spacingPx: Float, view: TextView) = view.setLineSpacing(spacingPx, 1.0f)
