package app.cardinput

/** The card was bound: the success popup shows, and leaves the screen when dismissed. */
object NavigateEffect : CardEffect
