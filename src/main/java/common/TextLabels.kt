/*
 * Two helpers for compiled-form callers. Strings reads a string resource by id through
 * ResourceStrings outside a composition. TextLabels draws a label inside invokeComposable, using
 * the caller's composer and changed flags.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import widgets.ResourceStrings

/** A string resource read outside a composition. */
object Strings {
    @JvmStatic fun get(id: Int): String = ResourceStrings.text(id)
}

object TextLabels {
    /** A small rounded label: [text] in [textColor] on [background]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun Label(
        modifier: Modifier?, background: Color, text: String, textColor: Color, style: Any?, icon: Any?, maxLines: Int,
        fontSize: Long, onClick: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // Only text, modifier and textColor reach Text, and style, icon, maxLines, fontSize,
        // onClick and defaults are not read. Background comes before padding in the chain, so the
        // rounded colour also fills the 6 by 2 dp padding. A null modifier starts from the plain
        // Modifier.
        Text(
            text,
            (modifier ?: Modifier).background(background, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
            textColor,
        )
    }
}
