package H1

import androidx.compose.ui.text.style.LineBreak

/** R8 name of compose-ui-text's LineBreak companion as the screens name it: c = Paragraph (the body text breaking). */
object e_2 {
    val c: LineBreak = LineBreak.Paragraph
}
