package app.notice

import app.errors.Event

/**
 * Toast of an error message from the notice list.
 */
data class NoticeToastEffect(val text: String) : Event
