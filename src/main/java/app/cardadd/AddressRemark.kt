package app.cardadd

import app.errors.EventListener

/** Asks the card adding page to run its query (again). */
object AddressRemark : EventListener
