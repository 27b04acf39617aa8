package app.auth7

import app.errors.Event

/** What the email screen is told by its EmailViewModel. */
sealed interface PageSelectedEvent : Event
