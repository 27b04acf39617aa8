package ui.compose

import app.delivery2.AddressViewModel
import aftersale.AftersaleScreen
import app.aftersales.AfterSalesViewModel
import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import balance.ui.LoadBalanceCoroutine
import app.bill.BaseBillViewModel
import cafeteria.ActivityAction
import cafeteria.call.CafeteriaCallNavHost
import cafeteria.call.NavArgsConfigurer
import app.scan.CheckEvent
import app.scan.SessionViewModel
import app.scan.ToggleAfterDelay
import coil.compose.AsyncImagePainter
import collections.ItemList
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.GroupResource
import com.lorrara.android.data.model.GroupResourceWrapper
import com.lorrara.android.data.model.Location
import com.lorrara.android.data.model.QrCheckData.CafeteriaCallViewData
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.widget.BottomState
import comments.FeedbackComment
import comments.FeedbackData
import comments.LabelComment
import app.camera2.DisposableAction
import app.camera2.PairHolder
import composition.ComposableBlock
import app.binding.CartContentLambda2
import app.binding.ResetOffsetJob
import effects.EntryDisposeEffect
import api.input.CommentCategory
import api.input.CommentLabelType
import api.input.CommentLevel
import api.input.OperatingStatus
import enums.ResourceType
import enums.RestaurantType
import app.event2.FeedbackViewModel
import feedback.findOnsiteOrDiningItem
import feedback.restaurantItems
import app.feedback.FeedbackScreen
import app.ui4.ImageErrorLogTask
import input.InputFocusController
import app.composables.ComposeScreenItems
import account.join.DelayedCallback
import account.join.JoinViewModel
import account.join.PreferenceSaver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.login.tips.LazyItemContent
import lists.ReminderOptions
import main.HomeTab
import main.MainViewModel
import app.order.RefreshMealFlagJob
import lorrara.ui.order.OrderStateMapper
import mapnav.navigateToMap
import app.map2.MealPlanMapViewModel
import app.order.model.MapMerchantDetail
import app.order.model.NotificationItem
import model.ReminderSetting
import model.Restaurant
import model.TimeCard
import navhost.TransitionTracker
import app.event.SettingsReducer
import app.checkout.ui.NotificationViewModel
import app.checkout.ui.ReadEvent
import observers.MediatorCallback
import app.sysadex.RatingScreenContent
import app.mealplan.CartFlushCoroutine
import restaurant.FilterSelectedEvent
import restaurant.RestaurantListViewModel
import restaurant.ShowNoMenuTip
import app.navigation3.CafeteriaWaiting
import app.navigation3.CallQrCodeExpire
import app.navigation3.OrdersPage
import app.navigation3.ScreenContentLambda
import routes.addGiftRoute
import routes.buildRoute
import routes.navigateWith
import sheet.SheetController
import app.settings.TextUtils2
import app.net.coroutines.LogUtil
import java.util.Objects

/**
 * Several small lambdas merged into one class; [caseIndex] selects which body runs.
 */
class SwitchLambda(val caseIndex: Int, val captured1: Any?, val captured2: Any?, val captured3: Any?) : Function1<Any?, Any?> {
    /**
     * Each case casts the captured values to fixed types. A caseIndex paired with captures of
     * other types throws ClassCastException. Any caseIndex outside 0–28 runs the last body.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val fragment = captured1 as CellDialogFragment
                val callback = captured2 as CashierStateHandler
                val margin = captured3 as PaymentButton
                val state = p1 as BottomState
                // While blockCallbacks is set, bottom state changes are ignored. The state
                // argument is never read.
                if (!fragment.blockCallbacks) {
                    Objects.toString(fragment.currentState())
                    callback.invoke(margin)
                }
                Unit
            }
            1 -> {
                val wrapper = captured1 as Function1<Any?, Any?>
                val actionHolder = captured2 as PairHolder
                val textState = captured3 as MutableState<Any?>
                val text = p1 as String
                // The text state is cleared before the wrapped callback runs. The follow-up action
                // runs only when one is held.
                textState.value = null
                wrapper.invoke(text)
                val action = actionHolder.first
                if (action != null) {
                    action.invoke()
                }
                Unit
            }
            2 -> {
                val viewModel = captured1 as RestaurantListViewModel
                val coroutineScope = captured2 as CoroutineScope
                val recipient = captured3 as LazyListState
                val flag = p1 as Boolean
                viewModel.searchActive.value = flag
                // Closing search also clears the query and launches a job with the list state.
                if (!flag) {
                    viewModel.searchText.value = ""
                    coroutineScope.launch(block = ResetOffsetJob(recipient, null))
                }
                Unit
            }
            3 -> {
                val viewModel = captured1 as SessionViewModel
                val coroutineScope = captured2 as CoroutineScope
                val textState = captured3 as MutableState<Any?>
                val text = p1 as String
                // The text is trimmed before it is sent.
                viewModel.sendEvent(CheckEvent(text.trim()))
                coroutineScope.launch(block = ToggleAfterDelay(textState, null))
                Unit
            }
            4 -> {
                val viewModel = captured1 as MainViewModel
                val coroutineScope = captured2 as CoroutineScope
                val sheetState = captured3 as SheetController
                val groupNode = p1 as GroupNode
                val pendingDialogs = viewModel.pendingDialogs
                val uiEvents = viewModel.uiEvents
                // Both lists are cleared before refilling, so choosing another node replaces the
                // previous node's entries instead of adding to them. An empty group leaves its
                // list empty.
                uiEvents.clear()
                val pendingActions = viewModel.pendingActions
                pendingActions.clear()
                // Resources are split by type. Takeaway resources go to pendingActions and
                // cafeteria resources go to pendingDialogs. Any other type is dropped.
                val groupedResources = groupNode.resources.groupBy { it.resourceType }
                val takeawayResources = groupedResources[ResourceType.Takeaway] ?: emptyList<GroupResourceWrapper>()
                val takeawayList = ArrayList<Any>()
                var takeawayIt = takeawayResources.iterator()
                while (takeawayIt.hasNext()) {
                    val wrapper = takeawayIt.next()
                    takeawayList.addAll(wrapper.resources)
                }
                val takeawayItems = takeawayList.iterator()
                while (takeawayItems.hasNext()) {
                    val resource = takeawayItems.next() as GroupResource
                    // Each resource is copied before it is stored.
                    pendingActions.add(resource.copy())
                }
                pendingDialogs.clear()
                val cafeteriaResources = groupedResources[ResourceType.Cafeteria] ?: emptyList<GroupResourceWrapper>()
                val cafeteriaList = ArrayList<Any>()
                var cafeteriaIt = cafeteriaResources.iterator()
                while (cafeteriaIt.hasNext()) {
                    val wrapper = cafeteriaIt.next()
                    cafeteriaList.addAll(wrapper.resources)
                }
                val cafeteriaItems = cafeteriaList.iterator()
                while (cafeteriaItems.hasNext()) {
                    val resource = cafeteriaItems.next() as GroupResource
                    pendingDialogs.add(resource.copy())
                }
                var updateName = groupNode.name
                viewModel.inputState.value = updateName
                updateName = groupNode.id
                viewModel.keywordState.value = updateName
                val mealTypeIt = groupNode.mealTypeList.iterator()
                while (true) {
                    if (!mealTypeIt.hasNext()) {
                        break
                    }
                    val flag = mealTypeIt.next()
                    // Flags are only set to true here. Clearing uiEvents above is what stops meal
                    // types from the previous node staying set.
                    uiEvents[flag] = true
                }
                // Launched last, so the job runs after all of the state above has been updated.
                coroutineScope.launch(block = RefreshMealFlagJob(sheetState, null))
                Unit
            }
            5 -> {
                val navigator = captured1 as NavHostController
                val screens = captured2 as ItemList<*>
                val viewModel = captured3 as MainViewModel
                var index = p1 as Int
                val index2 = (screens[index] as HomeTab).screen
                val pageInfo = index2
                navigateWith(navigator, pageInfo, SettingsReducer(5))
                // Stays -1 when no tab routes to OrdersPage, so it never equals a valid index and
                // no refresh is flagged.
                var orderIndex = -1
                val screenIt = screens.iterator()
                var i = 0
                while (true) {
                    if (!screenIt.hasNext()) {
                        break
                    }
                    val pageInfo2 = screenIt.next() as HomeTab
                    val screen = pageInfo2.screen
                    val currentRoute = OrdersPage.page
                    if (screen == currentRoute) {
                        orderIndex = i
                        break
                    }
                    i++
                }
                // For example, with tabs [home, orders, me], tapping index 1 marks the order list
                // for refresh.
                if (index == orderIndex) {
                    val repository = viewModel.refreshOrderFlagRepository
                    // Sets the pending flag only when it is not already set, and leaves it
                    // unchanged otherwise.
                    repository.pendingRefresh.compareAndSet(false, true)
                    repository.needsRefresh = true
                }
                Unit
            }
            6 -> {
                val notification = captured1 as NotificationItem
                val viewModel = captured2 as NotificationViewModel
                val navigator = captured3 as NavHostController
                val aftersaleId = p1 as String
                // The read event is sent only for unread items. Navigation happens either way.
                if (!notification.isRead) {
                    val actor = viewModel.sendEvent(ReadEvent(notification.notifId))
                }
                AftersaleScreen.fetchDetail(navigator, aftersaleId)
                Unit
            }
            7 -> {
                val viewModel = captured1 as JoinViewModel
                val coroutineScope = captured2 as CoroutineScope
                val sheetState = captured3 as SheetController
                val token = p1 as String
                viewModel.tokenState.value = token
                coroutineScope.launch(block = PreferenceSaver(sheetState, null))
                Unit
            }
            8 -> {
                val inputService = captured1 as InputFocusController
                val coroutineScope = captured2 as CoroutineScope
                val onChange = captured3 as Function1<Any?, Any?>
                val newValue = p1 as String
                // The input service is cleared first, and the callback is handed to a launched job
                // with the new value.
                InputFocusController.clear(inputService)
                coroutineScope.launch(block = DelayedCallback(onChange, newValue, null))
                Unit
            }
            9 -> {
                val layout = captured1 as Function3<Any?, Any?, Any?, Any?>
                val reminder = captured2 as ReminderSetting
                val selectedMinutes = captured3 as MutableIntState
                val minutes = p1 as Int
                // The argument is an index into intervalOptions. Its string entry is parsed to
                // Int, and toInt throws NumberFormatException if the entry is not numeric. The
                // same index is stored and returned.
                layout.invoke(reminder.id, (ReminderOptions.intervalOptions[minutes] as String).toInt(), reminder.status)
                selectedMinutes.intValue = minutes
                minutes
            }
            10 -> {
                var currentList = captured1 as SnapshotStateList<NavBackStackEntry>
                val gService = captured2 as NavBackStackEntry
                val timeLatch = captured3 as TransitionTracker
                val appState = p1 as DisposableEffectScope
                // The entry is added when the effect starts. The returned effect gets the same
                // list and entry.
                currentList.add(gService)
                EntryDisposeEffect(1, timeLatch, gService, currentList)
            }
            11 -> {
                val mutableState = captured1 as Function2<Any?, Any?, Any?>
                val localizationService = captured2 as MutableState<Any?>
                val state = captured3 as MutableIntState
                val isChinese = p1 as Boolean
                // The flag is written first and then read back from the state, so the callback
                // sees the stored value.
                localizationService.value = isChinese
                val value = localizationService.value as Boolean
                mutableState.invoke(value, state.intValue)
                Unit
            }
            12 -> {
                val viewModel = captured1 as RestaurantListViewModel
                val callback = captured2 as Function1<Any?, Any?>
                val delegate = captured3 as Function1<Any?, Any?>
                val restaurant = p1 as Restaurant
                val statusDetails = restaurant.statusInfo
                val operatingStatus = statusDetails.operatingStatus
                // The no-menu check runs first, so a SmartBuffet with no menu shows the tip
                // instead of calling the callback.
                if (operatingStatus == OperatingStatus.ClosedByNoMenu) {
                    viewModel.sendEvent(ShowNoMenuTip)
                } else if (statusDetails.type == RestaurantType.SmartBuffet) {
                    callback.invoke(restaurant)
                } else {
                    delegate.invoke(restaurant)
                }
                Unit
            }
            13 -> {
                val navigator = captured1 as NavHostController
                val serviceMode = captured2 as CafeteriaCallViewData
                val schedulerActivity = captured3 as Activity
                val controller = p1 as NavGraphBuilder
                // Routes are registered on the builder in this order: home, waiting, QR expiry,
                // then gift.
                controller.composable("home", content = CafeteriaCallNavHost.routeContentLambda)
                val waitingRoute = buildRoute(CafeteriaWaiting.INSTANCE)
                val waitingArgs1 = listOf(navArgument("waiting", NavArgsConfigurer(serviceMode, 0)), navArgument("needLogin", OrderStateMapper(6)))
                val waitingLambda = ScreenContentLambda(navigator, 14)
                controller.composable(waitingRoute, waitingArgs1, content = ComposableBlock(waitingLambda, 2106732888, true))
                val expireRoute = buildRoute(CallQrCodeExpire.INSTANCE)
                val expireArgs = listOf(navArgument("restaurantName", NavArgsConfigurer(serviceMode, 1)), navArgument("message", NavArgsConfigurer(serviceMode, 2)))
                val expireLambda = ScreenContentLambda(navigator, 15)
                controller.composable(expireRoute, expireArgs, content = ComposableBlock(expireLambda, 1691406071, true))
                addGiftRoute(controller, navigator, ActivityAction(schedulerActivity, 0))
                Unit
            }
            14 -> {
                val timeCard = captured1 as TimeCard
                val navigator = captured2 as NavHostController
                val timeSlot = captured3 as String
                val listScope = p1 as LazyListScope
                val openTimeList = timeCard.openTimeList
                // The item count is the open time list size. A null key means items are keyed by
                // position.
                listScope.items(openTimeList.size, null, ProxyItemLambda(openTimeList, 13), ComposableBlock(ComposeHelpers(openTimeList, navigator, timeCard, timeSlot, 1), -632812321, true))
                Unit
            }
            15 -> {
                val parentNode = captured1 as GroupNode
                val childClicked = captured2 as Function1<Any?, Any?>
                val safeClick = captured3 as Function1<Any?, Any?>
                val listScope = p1 as LazyListScope
                val childNodes = parentNode.subGroupNodeList
                // One item per child node, keyed by position.
                listScope.items(childNodes.size, null, ProxyItemLambda(childNodes, 14), ComposableBlock(LazyItemContent(childNodes, childClicked, safeClick, 1), -632812321, true))
                Unit
            }
            16 -> {
                val viewModel = captured1 as RestaurantListViewModel
                val recipient = viewModel.selectedFilterName
                val destinationState = viewModel.selectedFilter
                val coroutineScope = captured2 as CoroutineScope
                val sheetState = captured3 as SheetController
                val oldReference = p1 as String?
                if (oldReference != null) {
                    destinationState.value = oldReference
                    recipient.value = viewModel.defaultFilterName
                } else {
                    destinationState.value = null
                    recipient.value = ""
                }
                coroutineScope.launch(block = CartFlushCoroutine(sheetState, null))
                // The event carries the value just written, which may be null.
                viewModel.sendEvent(FilterSelectedEvent(destinationState.value as String?))
                Unit
            }
            17 -> {
                val viewModel = captured1 as AfterSalesViewModel
                val textState = captured2 as MutableState<TextFieldValue>
                val buttonState = captured3 as MutableState<Boolean>
                var fieldState = p1 as TextFieldValue
                val selection = fieldState.selection
                LogUtil.log(textState.value)
                LogUtil.log(fieldState)
                val updatedText = fieldState.annotatedString
                val formattedText = updatedText.text.replace("\n", " ")
                // Newlines become spaces before counting, so pasted multi-line text stays on one
                // line. The count is in graphemes, and maxLength is the matching length in chars.
                val limitInfo = TextUtils2.takeGraphemes(150, formattedText)
                LogUtil.log(limitInfo)
                buttonState.value = limitInfo.count == 150
                // At the 150 character limit only the part that still fits is inserted at the old cursor
                if (buttonState.value) {
                    // The pasted text is assumed to begin at the old cursor. With 145 graphemes
                    // stored and the cursor at 10, only the first 5 graphemes of the new text from
                    // index 10 are spliced in, and the cursor moves past them.
                    val currentCount = TextUtils2.takeGraphemes(150, textState.value.annotatedString.text).count
                    if (currentCount < 150) {
                        val cursor = textState.value.selection.start
                        val formattedSubstring = formattedText.substring(cursor)
                        val insertLength = TextUtils2.takeGraphemes(150 - currentCount, formattedSubstring).maxLength
                        val firstSlice = formattedSubstring.take(insertLength)
                        val head = textState.value.annotatedString.text.substring(0, textState.value.selection.start)
                        val remaining = textState.value.annotatedString.text.substring(textState.value.selection.start)
                        val rangeStart = textState.value.selection.start + insertLength
                        fieldState = fieldState.copy(text = head + firstSlice + remaining, selection = TextRange(rangeStart, rangeStart))
                    } else if (updatedText.text == textState.value.annotatedString.text) {
                        val current = textState.value
                        val selLength = selection.start
                        val bounded = selLength.coerceIn(0, textState.value.annotatedString.text.length)
                        fieldState = current.copy(annotatedString = current.annotatedString, selection = TextRange(bounded, bounded))
                    } else {
                        // Otherwise an edit past the limit is dropped and the previous value
                        // stays.
                        fieldState = textState.value
                    }
                }
                // The view model always receives the stored text after limiting, never the raw
                // input.
                textState.value = fieldState
                val updatedFlow = textState.value.annotatedString.text
                viewModel.description.value = updatedFlow
                Unit
            }
            18 -> {
                val navigator = captured1 as NavHostController
                val viewModel = captured2 as MealPlanMapViewModel
                val encoder = captured3 as String
                val merchant = p1 as MapMerchantDetail
                val aMapLocation = viewModel.location
                // The origin and the query text are passed only when the view model has a
                // location. Otherwise both are null.
                val actorState = if (aMapLocation == null) null else Location(aMapLocation.latitude, aMapLocation.longitude)
                val queryText = if (viewModel.location == null) null else encoder
                val targetLatLng = merchant.latLng
                navigateToMap(navigator, actorState, queryText, Location(targetLatLng.latitude, targetLatLng.longitude), merchant.name, merchant.address)
                Unit
            }
            19 -> {
                val transform = captured1 as Function1<Any?, Any?>
                val source = captured2 as Ref.ObjectRef<Any?>
                val result = captured3 as MediatorLiveData<Any?>
                val output = transform.invoke(p1) as LiveData<Any?>?
                // Switch the observed source whenever the transform yields another LiveData
                if (source.element !== output) {
                    // The old source is removed before the new one is added, so only one source
                    // feeds the result at a time. A null output detaches the old source and leaves
                    // the result with no source.
                    val subscription = source.element
                    if (subscription != null) {
                        result.removeSource(subscription as LiveData<Any?>)
                    }
                    source.element = output
                    if (output != null) {
                        result.addSource(output, Observer(MediatorCallback(result, 20)))
                    }
                }
                Unit
            }
            20 -> {
                val callback = captured1 as Function1<Any?, Any?>?
                val imageUrl = captured2
                val coroutineScope = captured3 as CoroutineScope
                val errorState = p1 as AsyncImagePainter.State.Error
                // The optional error callback always runs first. The log job is launched only when
                // the image URL's string form is not blank.
                callback?.invoke(errorState)
                val isUrlInvalid = !TextUtils2.isNotBlankText(imageUrl.toString())
                if (!isUrlInvalid) {
                    coroutineScope.launch(block = ImageErrorLogTask(imageUrl, errorState, null))
                }
                Unit
            }
            21 -> {
                val formOne = captured1 as MutableState<Any?>
                val formTwo = captured2 as MutableState<*>
                val buttonState = captured3 as MutableState<Any?>
                val fieldErrors = p1 as Map<*, *>
                // This state is set to true on every call, whatever the map contains.
                formOne.value = true
                // Any false entry shows the button state unless the second state is already set
                if (fieldErrors.values.any { !(it as Boolean) }) {
                    if (!(formTwo.value as Boolean)) {
                        buttonState.value = true
                    }
                }
                Unit
            }
            22 -> {
                val dayList = captured1 as ItemList<*>
                val dayStart = captured2 as Function1<Any?, Any?>
                val segment = captured3 as String
                val listScope = p1 as LazyListScope
                listScope.items(dayList.size, null, ProxyItemLambda(dayList, 18), ComposableBlock(LazyItemContent(dayList, dayStart, segment, 3), -1091073711, true))
                Unit
            }
            23 -> {
                val commentType = captured1 as String
                val viewModel = captured2 as FeedbackViewModel
                val level = captured3 as CommentLevel
                val updatedLevel = p1 as FeedbackComment
                // Only the restaurant comment with the matching id gets the new level and an entry
                // in mutex. Every other comment is returned unchanged.
                val result23 = if (updatedLevel.category == CommentCategory.Restaurant && updatedLevel.id == commentType) {
                    viewModel.mutex[commentType] = true
                    updatedLevel.copy(level = level)
                } else {
                    updatedLevel
                }
                result23
            }
            24 -> {
                val mainCommentType = captured1 as String
                val commentId = captured2 as String
                val labelType = captured3 as CommentLabelType
                var comments = p1 as FeedbackComment
                if (comments.category == CommentCategory.Restaurant && comments.id == mainCommentType) {
                    // Toggles the matching label between no comment and the sub-category's level
                    val labelCommentTypes = comments.subCategoryComments.map { subComment ->
                        if (subComment.id == commentId) {
                            val labelCommentSubList = subComment.labelComments.map { labelCommentEntry ->
                                if (labelCommentEntry.labelType == labelType) {
                                    // A label with no comment takes the sub-category's level. A
                                    // label that already has a level is reset to NoComment.
                                    if (labelCommentEntry.level == CommentLevel.NoComment) {
                                        LabelComment.withLevel(labelCommentEntry, subComment.level)
                                    } else {
                                        LabelComment.withLevel(labelCommentEntry, CommentLevel.NoComment)
                                    }
                                } else {
                                    labelCommentEntry
                                }
                            }
                            subComment.copy(labelComments = labelCommentSubList)
                        } else {
                            subComment
                        }
                    }
                    comments = comments.copy(subCategoryComments = labelCommentTypes)
                }
                comments
            }
            25 -> {
                val mainCommentType = captured1 as String
                val commentId = captured2 as String
                val updatedLevel = captured3 as CommentLevel
                var commentLevelResult = p1 as FeedbackComment
                if (commentLevelResult.category == CommentCategory.Restaurant && commentLevelResult.id == mainCommentType) {
                    val itLevel = commentLevelResult.subCategoryComments.map { subComment ->
                        if (subComment.id == commentId) {
                            // Setting a sub-category level resets every one of its labels to
                            // NoComment.
                            val removedLevels = subComment.labelComments.map { LabelComment.withLevel(it, CommentLevel.NoComment) }
                            subComment.copy(labelComments = removedLevels, level = updatedLevel)
                        } else {
                            subComment
                        }
                    }
                    commentLevelResult = commentLevelResult.copy(subCategoryComments = itLevel)
                }
                commentLevelResult
            }
            26 -> {
                val commentItems = captured1 as FeedbackData
                val updateCommentLevel = captured2 as Function1<Any?, Any?>
                val navigateToOrder = captured3 as Function1<Any?, Any?>
                val listScope = p1 as LazyListScope
                // Item order is fixed: header, one item per restaurant comment, the onsite or
                // dining rating if one is found, then the remark if it is not blank.
                listScope.item(content = FeedbackScreen.lambdaCacheB)
                val items = restaurantItems(commentItems)
                // The index and the full list are passed to each item along with the comment.
                items.forEachIndexed { commentIndex: Int, item: Any? ->
                    listScope.item(content = ComposableBlock(CartContentLambda2(updateCommentLevel, item as FeedbackComment, commentIndex, items, navigateToOrder), 1596484096, true))
                }
                val currentCommentFeedbackQuestion = findOnsiteOrDiningItem(commentItems)
                if (currentCommentFeedbackQuestion != null) {
                    listScope.item(content = ComposableBlock(RatingScreenContent(currentCommentFeedbackQuestion, 1), -602912631, true))
                }
                val showComment = TextUtils2.isNotBlankText(commentItems.remark)
                if (showComment) {
                    listScope.item(content = ComposableBlock(ComposeScreenItems(commentItems, 20), -856305806, true))
                }
                Unit
            }
            27 -> {
                val viewModel = captured1 as CoroutineScope
                val balanceViewModel = captured2 as BaseBillViewModel
                val initialState = captured3 as BaseBillViewModel
                val appState = p1 as DisposableEffectScope
                // Balance loading starts when the effect enters. The returned DisposableAction is
                // the effect's dispose result.
                viewModel.launch(block = LoadBalanceCoroutine(balanceViewModel, null))
                DisposableAction(initialState, 9)
            }
            28 -> {
                val addresses = captured1 as List<*>
                val childClicked = captured2 as Function1<Any?, Any?>
                val viewModel = captured3 as AddressViewModel
                val listScope = p1 as LazyListScope
                // One item per address, keyed by position.
                listScope.items(addresses.size, null, ProxyItemLambda(addresses, 26), ComposableBlock(LazyItemContent(addresses, childClicked, viewModel, 4), -632812321, true))
                Unit
            }
            else -> {
                val viewModel = captured1 as AddressViewModel
                val globalCartActions = captured2 as SnapshotStateList<Any?>
                val navigator = captured3 as NavHostController
                val addresses = p1 as String
                val errorState = viewModel.errorState
                val addressCache = viewModel.selectedAddresses
                // An empty string clears the error.
                errorState.value = if (addresses.length == 0) null else addresses
                addressCache.clear()
                // The selected addresses are replaced by the given list's current contents before
                // navigating back.
                addressCache.addAll(globalCartActions)
                navigator.popBackStack()
                Unit
            }
        }
    }
}
