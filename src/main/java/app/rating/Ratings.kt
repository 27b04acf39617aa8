package app.rating

import api.input.CommentLevel
import app.event2.isResponded as isAnswered

/** Whether a rating was given: only Satisfied and Dissatisfied count. */
fun isResponded(level: CommentLevel?): Boolean = level.isAnswered()
