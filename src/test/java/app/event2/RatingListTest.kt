/*
 * The first test edits a FeedbackViewModel through SubmitLambda. Index 0 applies a chosen
 * CommentLevel to a sub-comment, and index 1 applies a CommentLabelType to it. The order detail
 * read back must hold both choices. The second test composes ComposeScreenFunction in a
 * Robolectric activity. Its helper forces measure and layout on the Compose view root before
 * reading texts. The expected list pairs each category with its sub-comments and one line per
 * rating: the level, followed by the labels at that level.
 */
package app.event2

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.SavedStateHandle
import api.input.CommentCategory
import api.input.CommentLabelType
import api.input.CommentLevel
import api.input.CommentSubCategory
import api.input.OrderType
import app.feedback.ComposeScreenFunction
import app.order3.CategoryComment
import app.order3.CategoryContent
import app.order3.Content2
import app.order3.LabelComment
import app.order3.LabelComment2
import app.order3.SubCategoryComment
import app.order3.UserOrderReviewUIDetailV1
import app.testing.contentRoot
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import com.apollographql.apollo.ApolloClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Rating an order: a sub-comment's level and then one of its labels, chosen on the rating list, land in the order
// that the page submits; the rating's page shows each level and the labels given in the rating list's words.
@RunWith(RobolectricTestRunner::class)
class RatingListTest {

    @Test
    fun chosenLevelAndLabelGoIntoTheOrder() {
        // The ApolloClient points at a localhost URL, and this test never waits on any request it
        // sends.
        val viewModel = FeedbackViewModel(
            SavedStateHandle(mapOf("orderNo" to "o1", "orderType" to OrderType.Takeaway)),
            OrderRepository(ApolloClient.Builder().serverUrl("http://localhost/").build()),
        )
        // The sub-comment starts with one Flavor label at NoComment.
        val taste = SubCategoryComment(CommentSubCategory.Product, Content2(null, null, null, null, "Taste"), "s1",
            listOf(LabelComment2(CommentLevel.NoComment, CommentLabelType.Flavor)), CommentLevel.NoComment, "1")
        val restaurant = CategoryComment(CommentCategory.Restaurant, CategoryContent(null, null, null, null, "Canteen"), "c1",
            emptyList(), CommentLevel.NoComment, "1", listOf(taste))
        viewModel.setOrderDetail(UserOrderReviewUIDetailV1(listOf(restaurant), null, null, true, "o1", OrderType.Takeaway))

        // Both lambdas target the same restaurant and taste, so the label choice applies on top of
        // the level just set.
        SubmitLambda(viewModel, restaurant, taste, 0)(CommentLevel.Dissatisfied)
        SubmitLambda(viewModel, restaurant, taste, 1)(CommentLabelType.Flavor)

        // Each single() also asserts that there is exactly one category and one sub-comment.
        val rated = viewModel.getOrderDetail()!!.categoryComments!!.single().subCategoryComments.single()
        assertEquals(CommentLevel.Dissatisfied, rated.level)
        // The chosen label takes the sub-comment's new level, Dissatisfied, instead of keeping
        // NoComment.
        assertEquals(CommentLevel.Dissatisfied, rated.labelComments.single().level)
    }

    @Test
    fun theRatingsPageShowsEachLevelAndTheLabelsGiven() {
        resetComposeDispatcher()
        // Quantity and Packaging are Satisfied while Flavor stays at NoComment; the expected line
        // lists only the first two.
        val salad = SubCategoryComment(CommentSubCategory.Product, Content2(null, null, null, null, "Garden salad"), "s1",
            listOf(LabelComment2(CommentLevel.Satisfied, CommentLabelType.Quantity), LabelComment2(CommentLevel.NoComment, CommentLabelType.Flavor),
                LabelComment2(CommentLevel.Satisfied, CommentLabelType.Packaging)), CommentLevel.Satisfied, "0")
        val restaurant = CategoryComment(CommentCategory.Restaurant, CategoryContent(null, null, null, null, "Green Bowl"), "c0",
            emptyList(), CommentLevel.NoComment, "0", listOf(salad))
        val dining = CategoryComment(CommentCategory.DiningEnv, CategoryContent(null, null, null, null, "Dining environment"), "c1",
            listOf(LabelComment(CommentLevel.Dissatisfied, CommentLabelType.Cleanliness)), CommentLevel.Dissatisfied, "1", emptyList())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ComposeScreenFunction(rememberLazyListState(), UserOrderReviewUIDetailV1(listOf(restaurant, dining), null, "1", false, "o1", OrderType.Takeaway), { true }, { })
        }
        // Measuring and laying out the root first makes items composed lazily appear before the
        // texts are read.
        fun shown(): List<String> {
            ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            return texts(contentRoot(activity))
        }
        // The dining category is the last item, so its text appearing means the whole list is
        // composed.
        idleUntil { "Dining environment" in shown() }
        // Order: category name, its sub-comment, that sub-comment's rating line, then the next
        // category and its rating line.
        assertEquals(listOf("Green Bowl", "Garden salad", "Satisfied: Quantity, Packaging", "Dining environment", "Dissatisfied: Cleanliness"), shown())
    }
}
