/*
 * fakeGraphql records each request body sent into sent and answers every one with a GraphQL error.
 * So the test checks what the view model sends, not what it receives. Building the view model
 * itself sends one request, which is awaited first. After that, the form-completeness rule is
 * checked through setOrderDetail, and submit must produce a second request carrying the chosen
 * ratings.
 */
package app.event2

import app.testing.fakeGraphql
import app.testing.idleUntil
import androidx.lifecycle.SavedStateHandle
import api.input.CommentCategory
import api.input.CommentLevel
import api.input.OrderType
import app.order3.CategoryComment
import app.order3.CategoryContent
import app.order3.UserOrderReviewUIDetailV1
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Feedback counts as entered once a category is rated or a note written; the confirm sends the ratings with the order.
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    /**
     * A restaurant category comment with id c1 and row 1, at the given level.
     */
    private fun comment(level: CommentLevel) = CategoryComment(CommentCategory.Restaurant, CategoryContent(null, null, null, null, "Taste"),
        "c1", emptyList(), level, "1", emptyList())

    @Test
    fun ratedCategoryOrNoteCompletesTheFormAndIsSent() {
        val sent = ArrayList<String>()
        val apollo = fakeGraphql(sent) { """{"errors":[{"message":"later"}],"data":null}""" }
        val viewModel = FeedbackViewModel(SavedStateHandle(mapOf("orderNo" to "N1", "orderType" to OrderType.Takeaway)),
            OrderRepository(apollo))
        // Waiting for the construction's request here means sent.size >= 2 later can only be the
        // submit.
        idleUntil { sent.isNotEmpty() }

        // A NoComment rating and a note of only a space count as nothing entered.
        val unrated = UserOrderReviewUIDetailV1(listOf(comment(CommentLevel.NoComment)), " ", null, true, "N1", OrderType.Takeaway)
        viewModel.setOrderDetail(unrated)
        assertFalse(viewModel.isFormComplete())
        viewModel.setOrderDetail(unrated.copy(extraComment = "Too salty"))
        assertTrue(viewModel.isFormComplete())
        viewModel.setOrderDetail(unrated.copy(categoryComments = listOf(comment(CommentLevel.Satisfied))))
        assertTrue(viewModel.isFormComplete())

        viewModel.submit()
        idleUntil { sent.size >= 2 }
        // Checks JSON fragments of the last body: the category and id, the level and row, and the
        // order number and type.
        assertTrue(sent.toString(), sent.last().contains(""""category":"Restaurant","id":"c1"""") && sent.last().contains(""""level":"Satisfied","rowNo":"1"""")
            && sent.last().contains(""""orderNo":"N1","orderType":"Takeaway""""))
    }
}
