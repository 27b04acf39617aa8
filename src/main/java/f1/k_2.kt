package f1

/** compose-ui's PointerEventPass (Initial, Main, Final) under its R8 name. */
typealias k_2 = androidx.compose.ui.input.pointer.PointerEventPass
