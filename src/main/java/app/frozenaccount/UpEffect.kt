package app.frozenaccount

import app.errors.Event

/** What the frozen-account screen is told to open. */
interface UpEffect : Event
