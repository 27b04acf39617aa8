package app.map2

/** The map camera moved: fetch the next page of merchants around the new centre. */
object MapMoveEvent : MapEvent {
    override fun toString(): String = "MapMove"
}

/** The map screen (re)opened or its plan changed: reload the merchants or show the empty state. */
object RefreshEvent : MapEvent {
    override fun toString(): String = "Refresh"
}
