package records

/** An uploaded photo of the after-sales form (ScreenContent 11 lists them). */
typealias EntryItem = app.order.model.UploadItem

/** The cards a card panel stacks (ScreenContent 1). */
data class CardSet(val cards: List<Any?>)

/** The figures a dashboard's summary card shows, with the routes its two links open (ScreenContent 13). */
data class Overview(val title: String, val value: String, val firstRoute: String, val secondRoute: String)

/** A setting switch: shown when enabled (signed in), on when checked (ScreenContent 3). */
data class Preference(val enabled: Boolean, val checked: Boolean)

/** A swipeable list row: its title, its on/off value and the route it opens (ScreenContent 5). */
data class SwipeEntry(val id: String, val title: String, val checked: Boolean, val route: String)
