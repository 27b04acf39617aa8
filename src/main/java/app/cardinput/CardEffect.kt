package app.cardinput

import app.errors.Event

/** What the card number screen is told by its view model. */
interface CardEffect : Event
