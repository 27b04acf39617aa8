package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.util.TagPosition
import coil.compose.AsyncImage

/** The card's content inset from its left and right edges. */
fun Modifier.edgePadding(padding: Dp): Modifier = padding(horizontal = padding)

/** The gap above an element inside the card. */
fun Modifier.verticalGap(gap: Dp): Modifier = padding(top = gap)

/** A restaurant logo's insets in the card: the card's horizontal inset. */
fun logoInsets(horizontal: Dp): PaddingValues = PaddingValues(horizontal = horizontal)

/** A logo of the given width-to-height ratio drawn [height] high inside [insets]. */
fun Modifier.logoBox(ratio: Float, height: Dp, insets: PaddingValues): Modifier =
    padding(insets).height(height).width(height * ratio)

/** An image loaded from [url]. */
@Composable
fun RemoteImage(url: String, modifier: Modifier, contentScale: ContentScale = ContentScale.Fit) =
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)

/** A small label tag on the card's corner, with an optional icon before the text. */
@Composable
fun StorageTag(text: String, modifier: Modifier, icon: Int?, position: TagPosition) {
    Row(
        modifier.background(LocalAppColors.current.statusReady, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Image(painterResource(icon), null, Modifier.size(12.dp).padding(end = 2.dp))
        Text(text, color = LocalAppColors.current.white, style = LocalAppTypography.current.caption, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * The pickup ticket on the card's corner: the ticket's label above the call number, drawn in the
 * error colour once the number is called ([highlighted]).
 */
@Composable
fun InvoiceTicketImpl(label: String, number: String, modifier: Modifier, position: TagPosition, highlighted: Boolean) {
    val color = if (highlighted) LocalAppColors.current.error else LocalAppColors.current.textPrimary
    Column(
        modifier.border(1.dp, color, RoundedCornerShape(8.dp)).padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(label, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption, maxLines = 1)
        Text(number, color = color, style = LocalAppTypography.current.headline, maxLines = 1)
    }
}
