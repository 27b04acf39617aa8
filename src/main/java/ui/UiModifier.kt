package ui

/** Compose's Modifier, under the name some compiled-form content takes it by. */
typealias UiModifier = androidx.compose.ui.Modifier
