@file:JvmName("FontResources")

package app.settings

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Compose's Font(resId, weight) (normal style, loaded blocking) for Java callers, whose call the value-class parameters hide. */
fun resourceFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)
