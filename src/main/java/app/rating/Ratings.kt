package app.rating

import api.input.CommentLevel
import app.event2.isResponded as isAnswered

/** Whether a rating was given: only Satisfied and Dissatisfied count. */
fun isResponded(level: CommentLevel?): Boolean = level.isAnswered()

/** Whether a rated product shows its label field: once it has a verdict, its labels say why. */
fun CommentLevel.requiresLabel(): Boolean = isResponded(this)
