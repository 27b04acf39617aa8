package thirdapp

import app.errors.EventListener

/** The third-party app page's link was opened (its binding dialog then shows). */
object UrlOpened : EventListener
