package app.addface

import app.errors.Event

/**
 * One-shot effect that shows [text] as a toast.
 */
data class ToastEffect(val text: String) : Event
