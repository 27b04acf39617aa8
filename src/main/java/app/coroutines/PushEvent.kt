package app.coroutines

import app.errors.EventListener

/** What PushViewModel is told; Init needs no work, as both of its flows start in init. */
sealed interface PushEvent : EventListener {
    object Init : PushEvent
}
