package app.ui.navigation

import app.errors.Event

/** What the card manager screen is told by its view model. */
interface AddressRemark : Event
