/*
 * Renders one CellBlock as a 64 dp row. On the left are an optional tag, a one-line title and an
 * optional caption; on the right are the detail values and their optional caption, then an arrow
 * when the block is clickable. The title's maximum width is a share of the screen width, chosen
 * from that width and from whether the detail has several texts. Taps are enabled only for
 * clickable blocks and go through a remembered wrapper that records the time and then calls
 * onCellClick.
 */
@file:JvmName("CellBlockItems")

package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.fonts.NumberFontFamily
import app.theme2.ColorPalette as PaletteColor
import app.theme2.color
import app.style.colorOf
import app.style.textSizeOf
import com.lorrara.checkout.android.balance.api.CellBlock
import com.lorrara.checkout.core.android.log.SdkLog

@Composable
fun CellBlockItem(block: CellBlock, onCellClick: () -> Unit) {
    // This is read from the current configuration, so a rotation or resize recomposes with the new
    // width and a new title cap.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val density = LocalDensity.current.density
    val detail = block.detail
    // A null detail or null texts count as zero, so only two or more texts set this. It matches
    // the size > 1 branch on the right, so the narrower cap applies exactly when several values
    // are shown.
    val hasMultipleTexts = (detail?.texts?.size ?: 0) > 1

    val lastClickTime = remember { mutableLongStateOf(0L) }

    // This sits in the composable body, so it logs again on each recomposition.
    SdkLog.logTagged(SdkLog.getCallerTag(), "screenWidth = $screenWidth, density = $density")

    // The title width is capped to a share of the screen width.
    val rowWidth = screenWidth * if (screenWidth > 360.dp) {
        // For example, at 400 dp the share is 0.3 with several texts (120 dp) or 0.45 with one
        // (180 dp). Above 420 dp, several texts get 0.4, so 480 dp gives 192 dp.
        if (screenWidth <= 420.dp) {
            if (hasMultipleTexts) 0.3f else 0.45f
        } else if (hasMultipleTexts) 0.4f else 0.45f
    } else if (hasMultipleTexts) {
        // At 360 dp or less the share is 0.3 or 0.4, so 320 dp gives 96 or 128 dp.
        0.3f
    } else {
        0.4f
    }

    val isClickable = block.clickable
    // Keyed on onCellClick, so a new callback rebuilds the wrapper; otherwise the same lambda is
    // reused across recompositions.
    val onClick = remember(onCellClick) {
        {
            lastClickTime.longValue = System.currentTimeMillis()
            onCellClick()
        }
    }
    // Horizontal padding comes after clickable, so the full row width responds to taps when
    // enabled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clickable(enabled = isClickable, onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val tag = block.title.tag
                // The tag takes its background, text color and size by name, and a 4 dp gap
                // separates it from the title.
                if (tag != null) {
                    Text(
                        text = tag.text,
                        modifier = Modifier
                            .background(colorOf(tag.backgroundColorName), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        color = colorOf(tag.colorName),
                        fontSize = textSizeOf(tag.fontSize),
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                // The title keeps to one line with an ellipsis and is capped at rowWidth, so a
                // long title is cut off instead of crowding the detail column.
                Text(
                    text = block.title.firstText,
                    modifier = Modifier.widthIn(max = rowWidth),
                    color = colorOf(block.title.colorName),
                    fontSize = textSizeOf(block.title.fontSize),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.height(3.5.dp))
            val titleCaption = block.title.caption
            if (titleCaption != null) {
                Text(
                    text = titleCaption.firstText,
                    color = colorOf(titleCaption.colorName),
                    fontSize = textSizeOf(titleCaption.fontSize)
                )
            }
        }
        // This weighted spacer takes all free width, pushing the detail column and arrow to the
        // end.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            if (detail != null) {
                if (detail.texts.size > 1) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        detail.texts.forEachIndexed { index, item ->
                            Text(
                                text = item,
                                color = colorOf(detail.colorName),
                                fontSize = textSizeOf(detail.fontSize),
                                fontWeight = FontWeight.Medium,
                                fontFamily = NumberFontFamily,
                                textAlign = TextAlign.End
                            )
                            // Dividers go only between items: three texts give dividers after
                            // indices 0 and 1, and none after the last.
                            if (index < detail.texts.lastIndex) {
                                Spacer(modifier = Modifier.width(8.dp))
                                // Each divider is a thin vertical mark in the separator color,
                                // with 8 dp on either side.
                                Divider(
                                    modifier = Modifier.width(0.33.dp).height(18.dp),
                                    color = PaletteColor.Separator.color,
                                    thickness = 1.dp
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                    }
                } else {
                    // Reached with zero or one text.
                    Text(
                        text = detail.firstText,
                        color = colorOf(detail.colorName),
                        fontSize = textSizeOf(detail.fontSize),
                        fontWeight = FontWeight.Medium,
                        fontFamily = NumberFontFamily,
                        textAlign = TextAlign.End
                    )
                }
                val caption = detail.caption
                // The caption is skipped when null or empty, so no blank line appears under the
                // detail.
                if (caption != null && caption.firstText.isNotEmpty()) {
                    Text(
                        text = caption.firstText,
                        color = colorOf(caption.colorName),
                        fontSize = textSizeOf(caption.fontSize)
                    )
                }
            }
        }
        // The arrow is shown only when taps are enabled, so the arrow and clickability always
        // agree.
        if (isClickable) {
            Icon(
                painter = painterResource(2131231057),
                contentDescription = "arrow",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
