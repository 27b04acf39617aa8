/*
 * Draws a top bar of a given height and background, with a round back button at the start, a bold
 * centred title and a caller-supplied slot. Each piece is placed by its own alignment inside one
 * Box, and the caller's content is drawn last.
 */
@file:JvmName("BackBarKt")

package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.ColorPalette as PaletteColor
import app.theme2.color

@Composable
@JvmName("showBackBar")
fun showBackBar(
    text: String,
    height: Dp,
    fontSize: TextUnit,
    backgroundColor: Color,
    content: @Composable BoxScope.() -> Unit,
    backAction: () -> Unit,
) {
    val backPainter = painterResource(R.drawable.ico_20_back)
    // background comes before padding, so the colour fills the whole width. The 8dp horizontal
    // inset only moves the children.
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(height)
            .background(backgroundColor)
            .padding(horizontal = 8.dp),
    ) {
        // The button is clipped to a 42dp circle before clickable, so the ripple is round. The 5dp
        // padding after clickable shrinks the icon to 32dp without shrinking the tap area.
        Image(
            painter = backPainter,
            contentDescription = "Back",
            modifier = Modifier.size(42.dp)
                .align(Alignment.CenterStart)
                .clip(CircleShape)
                .clickable { backAction() }
                .padding(5.dp),
        )
        // The title is centred in the whole bar, not in the space left of the back button. The
        // theme's headlineLarge is copied with the given font size and bold weight.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = PaletteColor.Primary.color,
            style = MaterialTheme.typography.headlineLarge.copy(
                fontSize = fontSize,
                fontWeight = FontWeight.Bold
            )
        )
        // Caller content is drawn after the icon and title, so it sits on top of them. Through
        // BoxScope it can align itself within the bar.
        content()
    }
}
