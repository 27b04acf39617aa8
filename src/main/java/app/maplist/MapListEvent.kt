package app.maplist

import app.errors.EventListener

sealed interface MapListEvent : EventListener {
    /** Loads the map list. */
    object Load : MapListEvent
}
