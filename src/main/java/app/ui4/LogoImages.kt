package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.order.model.LogoData
import coil.compose.AsyncImage

/** A logo or avatar picture loaded from [url], fitted into its bounds. */
@Composable
fun AvatarImage(url: String, modifier: Modifier = Modifier) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Fit)
}

/**
 * A logo's box: after the row's start padding, [height] dp tall and as wide as the logo's aspect ratio,
 * with the logo's own insets (fractions of the box) inside it.
 */
fun createLogoModifier(modifier: Modifier, logoData: LogoData, height: Int, paddingValues: PaddingValues): Modifier {
    val width = height * logoData.aspectRatio
    return modifier
        .padding(start = paddingValues.calculateStartPadding(LayoutDirection.Ltr))
        .width(width.dp)
        .height(height.dp)
        .padding(
            start = (width * logoData.leftRate).dp,
            top = (height * logoData.topRate).dp,
            end = (width * logoData.rightRate).dp,
            bottom = (height * logoData.bottomRate).dp,
        )
}
