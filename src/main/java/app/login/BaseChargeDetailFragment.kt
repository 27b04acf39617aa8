package app.login

import app.errors.Event

/** What the client-account list screen is told: verify a client, set its first password, or a toast. */
interface BaseChargeDetailFragment : Event
