package app.screens

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder

/** Compose foundation's InlineTextContent under the name the compiled-form meal card uses. */
typealias Q_2 = InlineTextContent

/** An inline text content whose children are a composable lambda in compiled form (alternate text). */
fun Q_2(placeholder: Placeholder, children: ComposableLambda): InlineTextContent =
    InlineTextContent(placeholder) { children.invoke(it, currentComposer, 0) }

/** appendInlineContent under the name the compiled-form meal card uses: q(builder, id). */
object X_2 {
    @JvmStatic
    fun q(builder: AnnotatedString.Builder, id: String) = builder.appendInlineContent(id)
}
