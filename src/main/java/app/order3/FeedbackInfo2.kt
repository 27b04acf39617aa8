/*
 * Visibility flag with a nullable feedback id.
 */
package app.order3

import app.model3.Visibility

data class FeedbackInfo2(
    val feedbackId: String?, override val isVisible: Boolean
) : Visibility {
    /**
     * Only an alias of feedbackId, so it is null whenever no feedback id is set.
     */
    val name: String?
        get() = feedbackId

    override fun toString(): String = "FeedbackInfo(feedbackId=$feedbackId, isVisible=$isVisible)"
}
