package app.event2

import api.input.CommentLevel
import app.order3.LabelComment

/** Whether a rating was given: NoComment and a level the app does not know count as none. */
fun hasLevel(level: CommentLevel): Boolean = level != CommentLevel.NoComment && level != CommentLevel.UNKNOWN__

/** Whether any label was picked. */
fun hasLabelComments(labelComments: List<LabelComment>): Boolean = labelComments.isNotEmpty()
