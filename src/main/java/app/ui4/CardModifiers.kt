package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Modifiers of the card-shaped blocks that compiled-form code builds. */
object CardModifiers {
    /** The card's fill in [color], with the theme's card corners (12 dp). */
    @JvmStatic
    fun cardBackground(modifier: Modifier, color: Color): Modifier = modifier.background(color, RoundedCornerShape(12.dp))
}
