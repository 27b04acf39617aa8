package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The pay button: [content] in [color] on the primary colour; greyed and inert while not [enabled]. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, color: Color, enabled: Boolean, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Button(onClick, modifier, enabled, colors = ButtonDefaults.buttonColors(contentColor = color), content = content)
}

/** A button that is the string [textRes] centred on [backgroundColor], in bold where [bold]. */
@Composable
fun LabelButton(textRes: Int, modifier: Modifier = Modifier, backgroundColor: Color, textColor: Color, enabled: Boolean = true, bold: Boolean = false, onClick: () -> Unit) {
    Box(modifier.background(backgroundColor).clickable(enabled = enabled, onClick = onClick), contentAlignment = Alignment.Center) {
        Text(stringResource(textRes), color = textColor, fontWeight = if (bold) FontWeight.Bold else null)
    }
}

/** Clips to a shape with every corner rounded by [radius] dp. */
fun Modifier.roundedCorners(radius: Int): Modifier = clip(RoundedCornerShape(radius.dp))
