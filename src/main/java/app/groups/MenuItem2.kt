package app.groups

/** A leaf group node picked in the group pager (GroupActions 0): its id and name. */
data class MenuItem2(val id: String, val name: String)
