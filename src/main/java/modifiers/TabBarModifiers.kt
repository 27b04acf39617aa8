package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A bottom tab bar: the full width, 56dp high. */
fun Modifier.tabBarStyle(): Modifier = fillMaxWidth().height(56.dp)
