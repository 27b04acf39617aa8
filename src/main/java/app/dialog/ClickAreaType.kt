package app.dialog

/** A row's place in a card of rows: the first, a middle one, the last, or the only one (its corners follow). */
enum class ClickAreaType { UPPER, MIDDEN, BOTTOM, NORMAL }
