package app.login2

import app.errors.Event

/** A failed login request's message, for the login screen's toast (RouteFactory). */
data class LoginErrorToast(val text: String) : Event

/** A login request's notice, for the login screen's toast (RouteFactory). */
data class LoginInfoToast(val text: String) : Event
