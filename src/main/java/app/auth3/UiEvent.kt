package app.auth3

import app.errors.EventListener

/** What the phone-number screen sends its PhoneViewModel. */
interface UiEvent : EventListener
