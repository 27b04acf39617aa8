/*
 * A comment label made of a CommentLevel and a CommentLabelType, usable as HasLevel. Equality and
 * hash use both fields. Because both fields are read-only, copy and the companion withLevel build
 * new instances instead of changing an existing one.
 */
package app.order3

import api.input.CommentLabelType
import api.input.CommentLevel
import app.model3.HasLevel

class LabelComment(override val level:CommentLevel,
                   override val type:CommentLabelType) : HasLevel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelComment) return false

        if (level != other.level) return false
        if (type != other.type) return false

        return true
    }

    /** The label's type, as the comment-toggle lambdas read it. */
    val labelType: CommentLabelType get() = type

    fun copy(level: CommentLevel = this.level, type: CommentLabelType = this.type): LabelComment = LabelComment(level, type)

    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "LabelComment(level=$level, type=$type)"
    }

    companion object {
        /**
         * Keeps the given label's type and puts in the new level, the same result as
         * labelComment.copy(level = level).
         */
        fun withLevel(
            labelComment:LabelComment,
            level:CommentLevel) : LabelComment{
            return LabelComment(level,labelComment.type)
        }
    }
}
