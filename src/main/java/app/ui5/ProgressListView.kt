/*
 * Draws an end-aligned timeline of order progress entries, each showing a description, an optional
 * detail text and a formatted timestamp. The markers and connector lines are painted in
 * drawBehind. Because drawBehind comes before padding in each modifier chain, it paints over the
 * padded area, so the timeline sits in the 18dp end gap. Non-last entries record the description's
 * line count from onTextLayout and use it to size the connector. The last entry gets a marker in
 * the current colour with no connector. A second overload lists plain strings with no timeline.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import measure.measureTextHeight
import app.order.model.OrderProgress as ProgressItem
import app.theme.LocalColors
import app.theme.LocalTypography
import app.cart.detail.dpToPx
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Composable
fun ProgressList(progressList: kotlinx.collections.immutable.ImmutableList<ProgressItem>, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        val lineColor: Color = LocalColors.current.timeline
        val currentColor: Color = LocalColors.current.timelineCurrent
        val density = LocalDensity.current
        val strokeWidth = dpToPx(2, density)
        val titleStyle: TextStyle = LocalTypography.current.title.copy(lineBreak = LineBreak.Paragraph)
        progressList.forEachIndexed { index, progress ->
            val textHeight = measureTextHeight(progress.desc, titleStyle)
            // Epoch milliseconds are converted in the device's default zone, so the same entry can
            // show different clock times on devices in other zones.
            val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(progress.time), ZoneId.systemDefault())
            // Only the last entry is drawn as the current step: its marker uses currentColor and
            // no line leads down from it.
            if (index == progressList.lastIndex) {
                Text(text = progress.desc,
                    modifier = Modifier
                        .drawBehind {
                            // marker of the latest entry, centred on the first line
                            drawCircle(
                                color = currentColor,
                                radius = strokeWidth * 2,
                                center = Offset(size.width - strokeWidth * 2, textHeight / 2),
                            )
                        }
                        .padding(end = 18.dp),
                    color = LocalColors.current.textPrimary,
                    textAlign = TextAlign.End,
                    style = titleStyle)
                // An empty detail text is omitted entirely, so the timestamp follows the
                // description directly.
                if (progress.text.isNotEmpty()) {
                    Text(text = progress.text,
                        modifier = Modifier.padding(end = 18.dp),
                        color = LocalColors.current.textSecondary,
                        style = LocalTypography.current.caption.copy(lineBreak = LineBreak.Paragraph))
                }
                // The pattern gives zero-padded 24-hour times, with seconds.
                Text(text = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    modifier = Modifier.padding(end = 18.dp),
                    color = LocalColors.current.textSecondary,
                    textAlign = TextAlign.End,
                    style = LocalTypography.current.caption)
            } else {
                // Starts at 1 and is updated after layout; because drawBehind reads it, a change
                // redraws the connector. For a two-line description, the line runs from textHeight
                // / 2 down to 2 × textHeight.
                val lineCount = remember { mutableIntStateOf(1) }
                Text(text = progress.desc,
                    modifier = Modifier
                        .drawBehind {
                            // marker plus the line leading down to the next entry
                            val x = size.width - strokeWidth * 2
                            // Same marker geometry as the last entry, but in the ordinary line
                            // colour.
                            drawCircle(color = lineColor, radius = strokeWidth * 2, center = Offset(x, textHeight / 2))
                            drawLine(
                                color = lineColor,
                                start = Offset(x, textHeight / 2),
                                end = Offset(x, textHeight * lineCount.intValue),
                                strokeWidth = strokeWidth,
                            )
                        }
                        .padding(end = 18.dp),
                    color = LocalColors.current.textPrimary,
                    textAlign = TextAlign.End,
                    onTextLayout = { lineCount.intValue = it.lineCount },
                    style = titleStyle)
                // The detail text carries its own segment of the line so the timeline continues
                // unbroken between the description and the timestamp.
                if (progress.text.isNotEmpty()) {
                    Text(text = progress.text,
                        modifier = Modifier
                            .drawBehind {
                                val x = size.width - with(density) { 4.dp.toPx() }
                                drawLine(
                                    color = lineColor,
                                    start = Offset(x, 0f),
                                    end = Offset(x, size.height),
                                    strokeWidth = with(density) { 2.dp.toPx() },
                                )
                            }
                            .padding(end = 18.dp),
                        color = LocalColors.current.textSecondary,
                        style = LocalTypography.current.caption.copy(lineBreak = LineBreak.Paragraph))
                }
                // The 12dp bottom padding is inside the drawn area, so this segment also spans the
                // gap down to the next entry's marker.
                Text(text = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    modifier = Modifier
                        .drawBehind {
                            val x = size.width - with(density) { 4.dp.toPx() }
                            drawLine(
                                color = lineColor,
                                start = Offset(x, 0f),
                                end = Offset(x, size.height),
                                strokeWidth = with(density) { 2.dp.toPx() },
                            )
                        }
                        .padding(end = 18.dp, bottom = 12.dp),
                    color = LocalColors.current.textSecondary,
                    textAlign = TextAlign.End,
                    style = LocalTypography.current.caption)
            }
        }
    }
}

/** The same list for rows that are plain texts (an order's undelivered products): one end-aligned line each. */
@Composable
@JvmName("ProgressTextList")
fun ProgressList(progressList: kotlinx.collections.immutable.ImmutableList<String>, modifier: Modifier) {
    // Uses the plain title style without the paragraph line-break setting, and draws no markers or
    // lines.
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        progressList.forEach {
            Text(text = it, color = LocalColors.current.textPrimary, textAlign = TextAlign.End, style = LocalTypography.current.title)
        }
    }
}
