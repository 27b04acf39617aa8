package toast

import app.errors.Event

/** A page's one-off message [text] to show as a toast (evvidor.ProviderFactory 2 and 3). */
data class ShowToastEffect(val text: String) : Event
