package disclaimer

import app.errors.Event

/** What the disclaimer screen is told: go on to the app, or a toast. */
interface DisclaimerEffect : Event
