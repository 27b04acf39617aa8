package app.login

import app.errors.EventListener

/** Sent to LoginViewModel2 when the member list came back empty: the sessions are refreshed, unforced. */
object PageSelectedEvent : EventListener

/** LoginViewModel2's log-out and refresh requests. */
enum class RefreshEvent : EventListener { Logout, Refresh }
