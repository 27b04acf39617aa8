/*
 * Declares a comment level and label type, matching CommentLabel's shape.
 */
package app.model3

import api.input.CommentLabelType
import api.input.CommentLevel

interface HasLevel {
    val level: CommentLevel
    val type: CommentLabelType
}
