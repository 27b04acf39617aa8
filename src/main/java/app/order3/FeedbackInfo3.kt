/*
 * Pairs an optional feedback id with a visibility flag read through Visibility.
 */
package app.order3

import app.model3.Visibility

data class FeedbackInfo3(
  val feedbackId: String?,
  override val isVisible: Boolean,
) : Visibility {
  /**
   * Returns feedbackId, so it is null whenever the id is null.
   */
  val name: String?
    get() = feedbackId

  override fun toString(): String = "FeedbackInfo(feedbackId=$feedbackId, isVisible=$isVisible)"
}
