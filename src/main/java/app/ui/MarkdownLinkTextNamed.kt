package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The markdown text with links (app.ui5.MarkdownLinkText) under the parameter names the notice rows use. */
@Composable
fun MarkdownLinkText(text: String, underline: Boolean, color: Color, linkColor: Color, maxLines: Int, onOpenUrl: (String) -> Unit) =
    app.ui5.MarkdownLinkText(text, underline, onOpenUrl, color, linkColor, maxLines)
