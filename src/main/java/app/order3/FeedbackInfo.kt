/*
 * Pairs an optional feedback id with a visibility flag. name() returns the id, and isVisible
 * reports the flag.
 */
package app.order3

import app.model3.Visibility

data class FeedbackInfo(
    val feedbackId: String?,
    val visible: Boolean,
) : Visibility {
    fun name(): String? =
        feedbackId

    override val isVisible: Boolean get() =
        visible

    override fun toString(): String =
        "FeedbackInfo(feedbackId=$feedbackId, isVisible=$visible)"
}
