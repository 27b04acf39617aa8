package model

/** A group of intent rows shown side by side (ScreenContent 16). */
data class IntentGroup(val items: List<IntentItem>)

/** One intent row: its label. */
data class IntentItem(val label: String)
