package app.navigation2

import app.errors.EventListener

sealed interface ThirdAppEvent : EventListener {
    /** Asks for the third-party app's login cookies again. */
    object Load : ThirdAppEvent
}
