package app.screens

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.Placeholder

/** An inline text content whose children are a composable lambda in compiled form (alternate text). */
fun inlineTextContent(placeholder: Placeholder, children: ComposableLambda): InlineTextContent =
    InlineTextContent(placeholder) { children.invoke(it, currentComposer, 0) }
