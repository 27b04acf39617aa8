package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A full-width primary button showing the text of [textRes] (the login page's bottom button). */
@Composable
fun PrimaryButton(textRes: Int, modifier: Modifier = Modifier, onClick: () -> Unit) =
    Button(onClick, modifier.fillMaxWidth()) { Text(stringResource(textRes)) }

/** The navigation bar's inset, then [extra] dp more. */
fun navBarPadding(modifier: Modifier, extra: Int): Modifier = modifier.navigationBarsPadding().padding(bottom = extra.dp)

/** A one-dp line of [color] at [alpha] along the [side] edge: the shadow a bar casts. */
fun Modifier.edgeShadow(side: EdgeSide, color: Color, alpha: Double): Modifier = drawBehind {
    val y = if (side == EdgeSide.TOP) 0f else size.height
    drawLine(color.copy(alpha = alpha.toFloat()), Offset(0f, y), Offset(size.width, y), 1.dp.toPx())
}
