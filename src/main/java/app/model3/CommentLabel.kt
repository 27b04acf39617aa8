/*
 * Declares a comment label's level and type; HasLevel has the same shape.
 */
package app.model3

import api.input.CommentLabelType
import api.input.CommentLevel

interface CommentLabel {
    val level: CommentLevel
    val type: CommentLabelType
}
