/*
 * Draws a bordered, centred two-line label and converts markup text into a SpannableStringBuilder.
 * drawLabel caches a border drawer keyed on the inset and the two colours. It paints that drawer
 * behind a column holding a large heading and a smaller styled line. parseHtmlToSpannable feeds
 * the text through a MarkdownTextRenderer wrapped in an EmptyBlockRenderer, and TextComposables
 * exposes it to Java as a static method.
 */
package app.ui5

import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.orderui.InsetBorderDrawer
import app.theme.AppTheme
import app.markdown.MarkdownTextRenderer
import app.markdown.EmptyBlockRenderer
import java.io.BufferedReader
import java.io.IOException
import java.io.StringReader

@Composable
fun drawLabel(s: String, style: AnnotatedString) {
    val theme = AppTheme.colors
    val colors = theme.border
    // 2.dp is converted to pixels here, so the inset follows the screen density.
    val density = LocalDensity.current.run { 2.dp.toPx() }
    // Keyed on the pixel inset and both colours, the drawer is rebuilt only when one of these
    // changes, not on every recomposition.
    val width = remember(density, colors, theme.backgroundColor) {
        // Color.value is the packed ULong colour, and toLong keeps its bits for the drawer's Long
        // parameters.
        InsetBorderDrawer(
            inset = density,
            secondColor = colors.value.toLong(),
            firstColor = theme.backgroundColor.value.toLong()
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind(width)
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = s,
            modifier = Modifier,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.displayLarge
        )
        Text(
            modifier = Modifier,
            text = style,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.labelMedium
        )
    }
}

fun parseHtmlToSpannable(
    textView: TextView?,
    html: String?,
    color: String?,
    dryRun: Boolean
): SpannableStringBuilder? {
    val spannableTextExtractor = MarkdownTextRenderer(textView, dryRun, color)
    // Null html is parsed as empty text.
    val parsedText: String = html ?: ""
    val reader = BufferedReader(
        StringReader(parsedText)
    )
    val spanner = EmptyBlockRenderer(spannableTextExtractor)
    // Only an IOException becomes a null result, after its stack trace is printed. Any other
    // exception from parse reaches the caller.
    return try {
        spanner.parse(reader)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/** The name the Java and Kotlin callers give these functions. */
object TextComposables {
    /**
     * JvmStatic lets Java call TextComposables.parseHtmlToSpannable directly. The call inside
     * needs its fully qualified name, because an unqualified call would resolve to this member
     * itself and recurse forever.
     */
    @JvmStatic
    fun parseHtmlToSpannable(textView: TextView?, html: String?, color: String?, dryRun: Boolean): SpannableStringBuilder? =
        app.ui5.parseHtmlToSpannable(textView, html, color, dryRun)
}
