package app.list

/** The food item list the pager actions read (ActionRunner 5): the app's stable item list. */
typealias ItemList = app.util.ItemList
