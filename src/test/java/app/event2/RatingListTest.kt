package app.event2

import androidx.lifecycle.SavedStateHandle
import api.input.CommentCategory
import api.input.CommentLabelType
import api.input.CommentLevel
import api.input.CommentSubCategory
import api.input.OrderType
import app.order3.CategoryComment
import app.order3.CategoryContent
import app.order3.Content2
import app.order3.LabelComment2
import app.order3.SubCategoryComment
import app.order3.UserOrderReviewUIDetailV1
import com.apollographql.apollo.ApolloClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Rating an order: a sub-comment's level and then one of its labels, chosen on the rating list, land in the order
// that the page submits.
@RunWith(RobolectricTestRunner::class)
class RatingListTest {

    @Test
    fun chosenLevelAndLabelGoIntoTheOrder() {
        val viewModel = FeedbackViewModel(
            SavedStateHandle(mapOf("orderNo" to "o1", "orderType" to OrderType.Takeaway)),
            OrderRepository(ApolloClient.Builder().serverUrl("http://localhost/").build()),
        )
        val taste = SubCategoryComment(CommentSubCategory.Product, Content2(null, null, null, null, "Taste"), "s1",
            listOf(LabelComment2(CommentLevel.NoComment, CommentLabelType.Flavor)), CommentLevel.NoComment, "1")
        val restaurant = CategoryComment(CommentCategory.Restaurant, CategoryContent(null, null, null, null, "Canteen"), "c1",
            emptyList(), CommentLevel.NoComment, "1", listOf(taste))
        viewModel.setOrderDetail(UserOrderReviewUIDetailV1(listOf(restaurant), null, null, true, "o1", OrderType.Takeaway))

        SubmitLambda(viewModel, restaurant, taste, 0)(CommentLevel.Dissatisfied)
        SubmitLambda(viewModel, restaurant, taste, 1)(CommentLabelType.Flavor)

        val rated = viewModel.getOrderDetail()!!.categoryComments!!.single().subCategoryComments.single()
        assertEquals(CommentLevel.Dissatisfied, rated.level)
        assertEquals(CommentLevel.Dissatisfied, rated.labelComments.single().level)
    }
}
