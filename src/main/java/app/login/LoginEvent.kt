package app.login

/** The client list's effect collector's name for what its screen is told (app/clients/ui/EventCollector). */
typealias LoginEvent = BaseChargeDetailFragment

/** The client list's two plain effects: leave the page, or show the page's own message. */
object LoginEventKind {
    object Back : BaseChargeDetailFragment

    object Dismiss : BaseChargeDetailFragment
}
