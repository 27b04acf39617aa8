package app.useraccount

import app.errors.EventListener

/** What the user-account screen sends its AccountViewModel. */
enum class UserAccountEvent : EventListener {
    Default,
}
