package model

/** A row of a keyed list: its id and code make its key. */
data class ListItem(val id: String, val code: String)
