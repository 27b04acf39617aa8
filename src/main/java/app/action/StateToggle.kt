package app.action

/** The R8-merged toggles of a MutableState<Boolean> (kind 11: the scanner's torch, flipped), as the scan screen names them. */
typealias StateToggle = app.ui.navigation.BooleanStateToggle
