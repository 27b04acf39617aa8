package app.addface

import app.errors.EventListener

/**
 * Event: User triggered an action in the add screen
 */
data class AddEvent(val imageInBase64: String) : EventListener
