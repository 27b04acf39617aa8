/*
 * Draws one CellBlock as a row with an optional colored tag label before a one-line title, then a
 * thin separator below it. Colors come from the block's color names through colorForValue, and
 * font sizes through TextStyles.fontSizeOf. The row calls onClick on a tap only when
 * block.clickable is true.
 */
@file:JvmName("CellBlockView")

package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette
import app.theme2.color
import app.ui6.colorForValue
import app.ui6.TextStyles
import app.cart.detail.BackgroundBox as HSeparator
import app.theme.TypographyDefaults
import com.lorrara.checkout.android.balance.api.CellBlock

@Composable
@JvmName("renderCellBlock")
fun CellBlockView(
    block: CellBlock,
    onClick: () -> Unit
) {
    Column {
        // Modifier order sets the touch area: the 16 dp horizontal padding comes before clickable,
        // so it stays outside the tappable region, while the 6 dp vertical padding comes after it
        // and is inside it.
        Row(modifier = Modifier.padding(horizontal = 16.dp)
                                                        .clickable(enabled = block.clickable) {
                                                                onClick()
                                                            }
                                                        .padding(vertical = 6.dp),
                                        verticalAlignment = Alignment.CenterVertically) {
            val tag = block.title.tag
            val tagText = tag?.text
            // The tag and its 8 dp spacer appear only when the tag exists and its text is non-null
            // and non-empty. The background is applied before the padding, so the rounded fill
            // also covers the padding.
            if (tag != null && tagText != null && tagText.length > 0) {
                Text( text = tagText,
                      modifier = Modifier.background(tag.backgroundColorName.colorForValue(), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 3.dp),
                      color = tag.colorName.colorForValue(),
                      fontSize = TextStyles.fontSizeOf(tag.fontSize),
                      fontWeight = FontWeight.Medium
                     )
                Spacer(Modifier.size(8.dp))
            }
            // weight(1f) gives the title the width left after the tag, so a long title is cut to
            // one line with an ellipsis.
            Text( text = block.title.firstText,
                  modifier = Modifier.weight(1f),
                  textAlign = TextAlign.Start,
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 1,
                  style = TextStyle(color = block.title.colorName.colorForValue(), fontSize = TextStyles.fontSizeOf(block.title.fontSize), fontWeight = FontWeight.Medium, fontFamily = TypographyDefaults.regularFontFamily)
                 )
        }
        // Drawn below the row in the palette's Separator color, with 0.33 dp passed as the last
        // argument.
        HSeparator(Modifier.padding(horizontal = 16.dp, vertical = 6.dp), ColorPalette.Separator.color, 0.33.dp)
    }
}
