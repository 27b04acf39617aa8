/*
 * Holds the review form for one order, named by orderNo and orderType from saved state, and
 * submits it. At construction, observeOrder is collected by a type 1 StateCollector, which stores
 * each loaded detail in orderDetail. PageSelectedEvent restarts that collection. The submit event
 * turns the stored detail into a CreateUserOrderFeedbackInput and collects the mutation with a
 * type 0 collector. isFormComplete and submission both read orderDetail, so they see nothing until
 * a load succeeds.
 */
package app.event2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.asMappedFlow
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue
import app.cart.detail.withPageLocation
import app.channel.EventChannel
import app.errors.PlainBaseViewModel as BaseViewModel
import app.errors.EventListener
import app.errors.MapStateSource
import app.order3.CreateUserOrderFeedbackV1Mutation
import app.order3.UserOrderReviewUIDetailV1
import app.settings.TextUtils2
import androidx.compose.runtime.MutableState
import api.input.CategoryCommentInfoInput
import api.input.CreateUserOrderFeedbackInput
import api.input.OrderType
import api.input.PageLocation
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FeedbackViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: OrderRepository
) : BaseViewModel() {

    val orderNo: String = savedStateHandle.requireStateString("orderNo")
    /**
     * The cast throws ClassCastException if the saved value is not an OrderType.
     */
    val orderType: OrderType = savedStateHandle.requireStateValue("orderType") as OrderType
    private val orderDetail: MutableState<UserOrderReviewUIDetailV1?> = mutableStateOf(null)
    private val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val mutex: EventChannel = EventChannel()
    val hasError: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Kept so PageSelectedEvent can cancel the running observation before starting another.
     */
    private var observeJob: Job? = null
    /** Whether the rating list's dining environment comment shows its labels before a level is chosen. */
    val diningEnvExpanded: MutableState<Boolean> = mutableStateOf(false)

    init {
        observeJob = viewModelScope.launch {
            repository.observeOrder(orderNo, orderType).collect(
                StateCollector(this@FeedbackViewModel, 1)
            )
        }
    }

    override fun handleEvent(event: EventListener) {
        // A non-FeedbackEvent fails the cast, and any FeedbackEvent other than the two handled
        // here throws NoWhenBranchMatchedException.
        when (event as FeedbackEvent) {
            BaseChargeDetailFragment -> {
                viewModelScope.launch {
                    val detail = getOrderDetail()
                    // With no loaded detail, this branch sends no request.
                    if (detail != null) {
                        val input = CreateUserOrderFeedbackInput(
                            orderType = detail.orderType,
                            categoryComments = Optional.presentIfNotNull(detail.categoryComments?.mapNotNull { comment ->
                                try {
                                    CategoryCommentInfoInput(
                                        comment.category,
                                        comment.id,
                                        toLabelCommentInputs(comment.labelComments),
                                        comment.level,
                                        comment.rowNo,
                                        toSubCategoryCommentInputs(comment.subCategoryComments)
                                    )
                                } catch (e: Exception) {
                                    // mapNotNull drops a comment whose input fails to build
                                    // instead of failing the submission: three comments with one
                                    // throwing send two.
                                    null
                                }
                            }),
                            extraComment = Optional.presentIfNotNull(detail.extraComment),
                            orderNo = detail.orderNo
                        )
                        // asMappedFlow yields UiState values, which is what StateCollector
                        // accepts.
                        val flow = repository.apolloClient.withPageLocation(PageLocation.UNKNOWN__)
                            .mutation(CreateUserOrderFeedbackV1Mutation(input))
                            .asMappedFlow()
                        // Type 0 selects StateCollector's submission branch.
                        flow.collect(StateCollector(this@FeedbackViewModel, 0))
                    }
                }
            }
            // Each reload replaces the collector started before it.
            PageSelectedEvent -> {
                observeJob?.cancel()
                observeJob = viewModelScope.launch {
                    val flow = repository.observeOrder(orderNo, orderType)
                    flow.collect(StateCollector(this@FeedbackViewModel, 1))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun buildState(): MapStateSource {
        // Initial state: nothing loaded for the page, and createState already loaded with false.
        return FeedbackState(EmptyResultState, LoadedResultState(false))
    }

    /**
     * True if the note is not blank, or if any category comment has a level or labels, or if any
     * of its subcategories has labels. False with no detail, or with no category comments and a
     * blank note. Example: a blank note and one category with no level or labels, but with a
     * subcategory that has labels, gives true.
     */
    fun isFormComplete(): Boolean {
        val detail = this.getOrderDetail()
        return detail?.let {
            val hasNote = TextUtils2.isNotBlankText(it.extraComment)
            hasNote || (it.categoryComments?.any { comment ->
                hasLevel(comment.level) || hasLabelComments(comment.labelComments) ||
                        comment.subCategoryComments.any { sub ->
                            hasLabelComments(sub.labelComments)
                        }
            } == true)
        } ?: false
    }

    /** Whether leaving now would drop entered feedback (the back action asks before leaving). */
    fun hasUnsavedChanges(): Boolean = isFormComplete()

    fun getOrderDetail(): UserOrderReviewUIDetailV1? = orderDetail.value

    fun setOrderDetail(detail: UserOrderReviewUIDetailV1?) {
        orderDetail.value = detail
    }

    /**
     * StateCollector sets this to true when the submission returns an error.
     */
    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    fun loading(): Boolean = isLoading.value

    /** Sends the entered feedback (the rating page's confirm button). */
    fun submit() = sendEvent(BaseChargeDetailFragment)
}
