package ui.compose

/** The controller panel's third step ([app.camera2.PairHolder.callback]): sets a state when run. */
interface StateSetter : () -> Unit
