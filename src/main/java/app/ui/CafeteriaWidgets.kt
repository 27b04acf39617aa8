package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui4.noRippleClickable

/** An image from a URL or request ([model]), with no content description. */
@Composable
fun AsyncImage(model: Any?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    coil.compose.AsyncImage(model, null, modifier, contentScale = contentScale)

/** A drawable resource as an image, tinted with [tint] when given. */
@Composable
fun ResourceImage(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    tint: Color = Color.Unspecified,
) = Image(
    painterResource(id), null, modifier, contentScale = contentScale,
    colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint),
)

/** A top bar's back arrow. */
@Composable
fun NavigationIcon(tint: Color, onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = tint) }
}

/** A top bar that lets the page show through. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun transparentTopAppBarColors(): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent, scrolledContainerColor = Color.Transparent)

/** A card's soft shadow. */
fun Modifier.cardShadow(): Modifier = shadow(8.dp, RoundedCornerShape(16.dp), clip = false)

/** A tap that shows no ripple. */
fun Modifier.noEffectClickable(onClick: () -> Unit): Modifier = noRippleClickable(true, onClick)
