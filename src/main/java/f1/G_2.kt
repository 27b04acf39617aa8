package f1

/** compose-ui's AwaitPointerEventScope (the scope of one pointer-input gesture) under its R8 name. */
typealias G_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
