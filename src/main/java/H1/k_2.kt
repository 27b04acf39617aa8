package H1

import androidx.compose.ui.text.style.TextAlign
import material.TextComposable

/** R8 name of compose-ui-text's TextAlign box (R8 package H1 = androidx.compose.ui.text.style): k_2(value) is TextAlign of its int value (3 Center, 5 Start). */
fun k_2(value: Int): TextAlign? = TextComposable.align(value)
