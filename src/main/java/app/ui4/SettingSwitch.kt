package app.ui4

import androidx.compose.runtime.Composable

/** A settings card's on/off switch: [onToggle] gets 1 when it is turned on and 0 when it is turned off. */
@Composable
fun SettingSwitch(checked: Boolean, onToggle: (Int) -> Unit) = StatusSwitch(checked) { onToggle(if (it) 1 else 0) }
