package app.mealplan

import app.errors.Event
import app.errors.EventListener

/** What the menu screen sends its MenuViewModel, and the toast it is shown. */
interface CartEvent : EventListener, Event
