/*
 * Comment label built from a level and a label type, fulfilling CommentLabel.
 */
package app.order3

import api.input.CommentLabelType
import api.input.CommentLevel
import app.model3.CommentLabel

data class LabelComment2(
    override val level: CommentLevel,
    override val type: CommentLabelType
) : CommentLabel {
    /**
     * Printed as LabelComment, without the class's suffix.
     */
    override fun toString(): String = "LabelComment(level=$level, type=$type)"
}
