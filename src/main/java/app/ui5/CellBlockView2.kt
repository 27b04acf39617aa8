/*
 * Renders a CellBlock as a full-width, centered Compose column. It shows either one row of title
 * texts separated by thin vertical dividers or a single title, then an optional caption row with a
 * status icon. Every title segment uses the block's single title font size and color, converted
 * through the imported fontSize and colorOf extensions. The column responds to taps only when the
 * block's clickable flag is set, and then it invokes the optional callback. The composables live
 * in the companion, so they need no instance; subclasses only supply the two abstract methods.
 */
package app.ui5

import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette
import app.theme2.color
import app.ui6.colorForValue as colorOf
import app.ui6.fontSizeFor as fontSize
import com.lorrara.checkout.android.balance.api.CellBlock

abstract class CellBlockView2 {
    abstract fun applyTypeface(typeface: Typeface, isBold: Boolean)
    abstract fun setMaxLines(lines: Int)

    companion object {
        @JvmStatic
        @Composable
        fun showTitleText(text: String, size: TextUnit, color: Color) {

            // The font family holds one resource font declared at Medium weight, the same weight
            // requested here, so that font is the one matched; the raw text goes through
            // buildStyledText first.
            Text(
                text = buildStyledText(text),
                color = color,
                fontSize = size,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(2131296259, FontWeight.Medium)),
            )
        }

        @JvmStatic
        @Composable
        fun showCellBlock(block: CellBlock, onClick: (() -> Unit)?) {
            // The block's flag, not the callback, decides clickability: with the flag false, taps
            // are ignored even when onClick is given, and with it true but onClick null, taps are
            // accepted but do nothing.
            val isClickable = block.clickable
            val texts = block.title.texts
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable(enabled = isClickable, onClick = { onClick?.invoke() })
                        .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only two or more segments get the row with separators; a list of one (or none)
                // falls to the else branch, which shows title.firstText instead of iterating.
                if (texts.size > 1) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        texts.forEachIndexed { index, text ->
                            showTitleText(
                                text,
                                block.title.fontSize.fontSize(),
                                block.title.colorName.colorOf(),
                            )
                            // Separators go only between segments, so three texts give two
                            // dividers, after indices 0 and 1, each with 16dp of space on both
                            // sides.
                            if (index < texts.lastIndex) {
                                Spacer(Modifier.width(16.dp))
                                Divider(
                                    modifier = Modifier.width(1.dp).height(33.dp),
                                    color = ColorPalette.Surface.color,
                                    thickness = 1.dp,
                                )
                                Spacer(Modifier.width(16.dp))
                            }
                        }
                    }
                } else {

                    showTitleText(
                        block.title.firstText,
                        block.title.fontSize.fontSize(),
                        block.title.colorName.colorOf(),
                    )
                }

                val caption = block.title.caption
                // The whole caption row, icon included, exists only when the title has a caption.
                caption?.let {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Maps the caption's icon name to a drawable id; any other name, including
                        // different capitalization, yields 0.
                        val iconResId =
                            when (it.icon) {
                                "Warning" -> 2131231698
                                "In Progress" -> 2131231656
                                "Complete" -> 2131231682
                                else -> 0
                            }
                        // 0 is never a valid resource id, so for unknown icon names no image is
                        // drawn and only the caption text shows.
                        if (iconResId != 0) {
 Image(
                                painter = painterResource(iconResId),
                                contentDescription = "image description",
                                modifier = Modifier.size(20.dp),
                                contentScale = ContentScale.Inside,
                            )
                        }
                        // The caption takes its own color and size from the caption object rather
                        // than the title's, always at normal weight.
                        Text(
                            text = it.firstText,
                            style = TextStyle(
                                color = it.colorName.colorOf(),
                                fontSize = it.fontSize.fontSize(),
                                fontWeight = FontWeight.Normal,
                            ),
                        )
                    }
                }
            }
        }
    }
}
