package app.login

import app.errors.Event

/** What the client-account login screen is told by its LoginViewModel. */
interface ClientEffect : Event
