package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A shadow of [color] at [alpha], [shadowRadius] deep, behind a box of corner [borderRadius] (the meal card pages). */
fun Modifier.coloredShadow(color: Color = Color.Black, alpha: Float = 0.2f, shadowRadius: Dp = 0.dp, borderRadius: Dp = 12.dp): Modifier {
    val shadow = color.copy(alpha = alpha)
    return shadow(shadowRadius, RoundedCornerShape(borderRadius), clip = false, ambientColor = shadow, spotColor = shadow)
}
