package modifiers

import androidx.compose.ui.Modifier
import app.ui4.ComposeComponents

/** The soft shadow of a strip over scrolled content (ComposeComponents.withSoftShadow). */
fun Modifier.withSoftShadow(): Modifier = ComposeComponents.withSoftShadow(this)
