package app.util

/** Where a corner tag of a card stands against the card's edge; the order status card's tags stand in the middle. */
enum class TagPosition {
    Middle,
}
