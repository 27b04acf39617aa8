package app.login

import app.errors.EventListener

/** What the client-account login screen sends its LoginViewModel. */
interface ClientEvent : EventListener
