/*
 * Shows a CellBlock's title as one clickable line of text and derives a weight-adjusted typeface
 * from the system font weight setting. CellBlockRow takes its text, colour and size from the
 * block's title. adjustTypefaceWeight returns a new typeface or null, leaving the caller to keep
 * the original on null.
 */
@file:JvmName("BlockTextUtils")

package app.ui5

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.math.MathUtils
import com.lorrara.checkout.android.balance.api.CellBlock
import app.ui6.colorForValue
import app.ui6.fontSizeFor

@Composable
internal fun CellBlockRow(
    block: CellBlock,
    onClick: () -> Unit
) {
    // Only the title's firstText is shown. It is bold, limited to one ellipsized line, and
    // clickable only when block.clickable is true.
    val text: AnnotatedString = buildStyledText(block.title.firstText)
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(
            enabled = block.clickable,
            onClick = { onClick() }
        ).padding(horizontal = 16.dp, vertical = 9.dp),
        color = block.title.colorName.colorForValue(),
        fontSize = block.title.fontSize.fontSizeFor(),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

internal fun adjustTypefaceWeight(
    config: Configuration,
    original: Typeface?
): Typeface? {
    if (Build.VERSION.SDK_INT >= 31) {
        // Integer.MAX_VALUE is Configuration's marker for an undefined adjustment, and zero means
        // no adjustment. Both return null, as do devices below API 31 and a null original.
        if (config.fontWeightAdjustment != Integer.MAX_VALUE && config.fontWeightAdjustment != 0 && original != null) {
            // The sum is clamped to the 1..1000 weight range: 400 plus 300 gives 700, while 900
            // plus 300 is capped at 1000.
            val adjusted =
                MathUtils.clamp(original.weight + config.fontWeightAdjustment, 1, 1000)
            return Typeface.create(original, adjusted, original.isItalic)
        }
    }

    return null
}
