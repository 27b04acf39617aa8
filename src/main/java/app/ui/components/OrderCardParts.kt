/*
 * Draws small parts of order cards: a tappable rounded button, a drawable icon drawn by
 * ComposeComponents, and a storage tag filled with the app colour scheme's pickup colour.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.Size2
import app.theme.LocalAppColors
import app.ui4.ComposeComponents

/** A rounded button: [text] in white on [background], inside [contentPadding]. */
@Composable
fun ButtonRow(modifier: Modifier = Modifier, text: String, background: Color, contentPadding: PaddingValues, onClick: () -> Unit) {
    // The order of the modifiers matters here: clip comes before background, so the fill keeps its
    // 16dp corners, and clickable comes before padding, so the padded edge is tappable too. The
    // caller's modifier comes first, so its size or margins wrap the whole button.
    Box(modifier.clip(RoundedCornerShape(16.dp)).background(background).clickable(onClick = onClick).padding(contentPadding), contentAlignment = Alignment.Center) {
        Text(text, color = Color.White, fontSize = 14.sp)
    }
}

/** The drawable [id] at its own size. */
@Composable
fun ResourceIcon(id: Int, modifier: Modifier = Modifier) = ComposeComponents.ResourceIcon(id, modifier)

/** A storage's name on a small rounded tag ([size] Small: smaller text). */
@Composable
fun StorageLabel(text: String, modifier: Modifier = Modifier, size: Size2 = Size2.Middle) {
    Box(modifier.clip(RoundedCornerShape(4.dp)).background(LocalAppColors.current.pickupButton).padding(horizontal = 4.dp, vertical = 1.dp)) {
        // Only Size2.Small gives 10sp text; Middle, the default, and every other size give 12sp.
        Text(text, color = Color.White, fontSize = if (size == Size2.Small) 10.sp else 12.sp)
    }
}
