package app.login2

import app.errors.EventListener

/** What the login screens send to check an account's security strategy. */
interface SecurityCheckEvent : LoginAction
