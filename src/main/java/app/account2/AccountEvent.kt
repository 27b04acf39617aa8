package app.account2

import app.errors.Event

/** What the account operation screen is told by its AccountViewModel. */
interface AccountEvent : Event
