package models

/** A row of a titled list (ListItemContent 0): its title. */
data class RowEntry(val title: String)

/** A list's section: its rows, the last of which gets the bottom spacing. */
data class RowSection(val rows: List<*>)
