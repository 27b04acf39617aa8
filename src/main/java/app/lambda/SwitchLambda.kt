/*
 * A one-argument function object that holds one captured value and a kind number; invoke casts the
 * captured value and the argument to the types that kind expects and runs the matching body. The
 * bodies fill Compose lazy lists, build login, home, map and order state, update fragments and
 * view models, handle a touch and close a socket or channel. Kinds share no state beyond the two
 * constructor values, so each instance acts as one fixed callback. If the kind and the runtime
 * types do not match, the first cast throws ClassCastException. Any kind without its own branch,
 * such as 5 or 9, reaches the else branch and treats captured as a ByteChannel.
 */
package app.lambda

import app.aftersales.OrderDetailRepository
import app.state.composableAs
import app.anim.LayerState
import app.auth2.LoginViewModel
import app.auth4.LoadedResultState
import app.balance.BillRequestParams
import app.cart.detail.ImageConverters
import app.cart.detail.MealPlanConverters
import app.cart.detail.SaverValue
import app.ui3.LazyListHelpers as ComposeHelpers
import app.composables.ComposeScreenItems
import app.composables.GroupChildrenContent
import app.content.GroupItemLambda
import app.composables.LazyItemContent as ItemContentLambda
import app.account.delete.DefaultAction
import app.account.delete.DeleteAccountViewModel
import app.callbacks.ApiCallbackAdapter as ApiCallback
import app.talvonex.EnumMappingsKt
import app.face.ui.DispatchTask
import app.face.ui.FaceCaptureFragment
import app.frozenaccount.PageSelectedEvent as ConfirmedAction
import app.frozenaccount.FrozenAccountViewModel
import api.input.AccountVersion
import api.input.CommentCategory
import api.input.CommentLabelType
import api.input.CommentLevel
import api.input.ListType
import app.launch.PushSessionViewModel
import app.launch.PushTokenJob
import app.launch.ReportEvent
import ui.compose.ProxyItemLambda
import ui.compose.ComposeItemLambda as ComposeRowLambda
import app.model4.LoginByAuthWayData as AddressAvatarStateSetter
import app.login2.UserBindedState
import app.map2.MapState
import app.meal.MealRepository
import app.model4.UserList
import shared.RequestHelper as RequestSender
import app.order.detail.BaseOrderDetailFragment
import app.order.detail2.OrderDetailState
import app.order.model.AftersaleFormWrapper
import app.order.model.ClientMemberAccount as BindResult
import app.order.model.UserInfo as ClientMemberAccount
import app.order.model.ClientMemberInfo
import app.order.model.Version as DepartmentInfoAdapter
import app.order.model.Extra
import app.order.model.EvviDor
import app.order.model.HomeStatusBar
import app.order.model.HomeStatusBarWrapper
import app.order.model.ContactType2 as LoginType
import app.order.model.VersionOptions as LoginViewModelState
import app.order.model.LogoImage
import app.order.model.MapMerchantDetail
import app.order.model.SelectedPriceInfoAdapter
import app.order3.AftersaleApplyData
import app.order3.CategoryComment
import app.order3.copy
import app.order3.defaultLevel
import app.order3.labels
import app.order3.HomeDataHolder
import app.orders.view.CafeteriaScanFragment
import app.sorting.CommentLevelComparator
import app.ui4.ItemInfo

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.amap.api.maps.MapView
import com.lorrara.android.common.api.requests.ApiRequest
import com.lorrara.android.common.views.PasswordView
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.v4.MainActivity

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.close

import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi

import okhttp3.WebSocket

import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Single-argument callbacks; [kind] selects which body runs on [captured]. */
@OptIn(InternalSerializationApi::class)
class SwitchLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Side-effect kinds return Unit. The others return a new value the caller uses: a state copy,
     * a built model, the MapView, an sp size or Boolean false.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 always adds the header item first, then either one empty placeholder or
                // one row per loaded element, never both.
                val state = captured as TitleStateHolder
                val listState = p as LazyListScope
                listState.item(content = HeaderItems.content)
                // state.result must already be a LoadedResultState here. Any other result state
                // makes this cast throw before anything but the header has been added.
                if (((state.result as LoadedResultState).data as List<*>).isEmpty()) {
                    // The placeholder gets fixed arguments from ComposeHelpers.emptyItem and takes
                    // the place of all rows.
                    ComposeHelpers.emptyItem(listState, 2131952742, 400, null, 9)
                } else {
                    val items = (state.result as LoadedResultState).data as List<*>
                    // The count is the list size and the key lambda is null, so rows are keyed by
                    // position. ProxyItemLambda and ItemContentLambda get the same list, so index
                    // 2 in a three-element list refers to the same element in both.
                    listState.items(
                        items.size,
                        null,
                        ProxyItemLambda(items, 8),
                        composableLambdaInstance(-632812321, true, ItemContentLambda(items, 2))
                            .composableAs<@Composable LazyItemScope.(Int) -> Unit>()
                    )
                }
                Unit
            }

            // Kind 5 was Ktor's own URL percent-encoding step (each byte of a path appended to the
            // StringBuilder); Ktor runs it itself and nothing here builds it (its lines are in left-out/).
            // Kinds 1, 8 and 9 were kotlinx.serialization's own descriptor builders (polymorphic,
            // element names, Triple) merged into this class; the library runs them itself and nothing
            // here builds them (their lines are in left-out/).

            2 -> {
                // Kind 2 builds LoginViewModelState from the login-by-auth-way result. The
                // captured login type is copied into every DepartmentInfoAdapter built below.
                val typeHolder = captured as LoginType
                val state = p as AddressAvatarStateSetter
                val wrapped = state.loginByAuthWay.data
                // When the response data is null, ticket, signature and both lists are null, and
                // the state is built with four nulls.
                val userName = wrapped?.ticket
                val mobile = wrapped?.signature
                @Suppress("UNCHECKED_CAST")
                val accountsStatusBarList = wrapped?.userList as List<UserList>?
                var result: DepartmentInfoAdapter? = null
                var secondary: DepartmentInfoAdapter? = null
                // Each user whose version is 3.0 overwrites result, and each 4.0 user overwrites
                // secondary. Users with other versions are skipped. For [3.0 A, 4.0 B, 3.0 C],
                // result holds C and secondary holds B.
                if (accountsStatusBarList != null) {
                    for (info in accountsStatusBarList) {
                        val apiModel = info.accountVersion
                        val balance = info.snowflakeId
                        val tagVpcDefType = info.realName
                        val tagVpcCorpType = info.phone
                        val hasPassword = info.name
                        val credit = info.id
                        val addressId = info.email
                        val organizationTag = info.avatar
                        // The comparison uses the request-side AccountVersion enum, but the
                        // adapter is built with the api.input enum. This branch is where one is
                        // mapped to the other.
                        if (apiModel == app.request.AccountVersion.AccountThreeDotZero) {
                            result = DepartmentInfoAdapter(
                                typeHolder,
                                AccountVersion.ThreeDotZero,
                                null,
                                ClientMemberAccount(
                                    organizationTag,
                                    addressId,
                                    credit,
                                    hasPassword,
                                    tagVpcCorpType,
                                    tagVpcDefType,
                                    balance
                                )
                            )
                        } else if (apiModel == app.request.AccountVersion.AccountFourDotZero) {
                            secondary = DepartmentInfoAdapter(
                                typeHolder,
                                AccountVersion.FourDotZero,
                                null,
                                ClientMemberAccount(
                                    organizationTag,
                                    addressId,
                                    credit,
                                    hasPassword,
                                    tagVpcCorpType,
                                    tagVpcDefType,
                                    balance
                                )
                            )
                        }
                    }
                }
                // Client members are read after users, so any client member replaces a 4.0 user in
                // secondary. The last client member wins, and its adapter carries ClientMemberInfo
                // with a null account.
                @Suppress("UNCHECKED_CAST")
                val clientMemberList = wrapped?.clientMemberList as List<app.model4.ClientMemberList>?
                if (clientMemberList != null) {
                    for (account in clientMemberList) {
                        secondary = DepartmentInfoAdapter(
                            typeHolder,
                            AccountVersion.FourDotZero,
                            ClientMemberInfo(account.clientId, account.id),
                            null
                        )
                    }
                }
                // result and secondary may each be null, for example when no user has version 3.0
                // and both lists are empty.
                LoginViewModelState(userName, mobile, result, secondary)
            }

            // Kind 3 merges the home data's takeaway orders and status bars into copies of the
            // meal plan's three maps and returns them as one wrapper.
            3 -> {
                val repo = captured as MealRepository
                val holder = p as HomeDataHolder
                // The lock on the meal plan object is held for the whole merge, so other code
                // synchronizing on that object cannot interleave with the reads below.
                synchronized(repo.getMealPlan()) {
                    // An order whose targetTime does not parse to a Long is dropped alone. A null
                    // list gives an empty one.
                    val giftOrders = holder.dataOrThrow().appHomeUIV1.extra.takeawayEvviDorList?.mapNotNull { order ->
                        try {
                            EvviDor(order.targetTime.toLong(), order.orderNo)
                        } catch (e: Exception) {
                            null
                        }
                    } ?: emptyList()
                    // LinkedHashMap keeps date keys in the order their first order appears.
                    val grouped = LinkedHashMap<String, MutableList<EvviDor>>()
                    for (element in giftOrders) {
                        // Times are epoch milliseconds grouped by calendar day in the device's
                        // default zone. Two orders a few hours apart on the same local day share
                        // one list, while the same pair can split across a zone's midnight.
                        val instant = Instant.ofEpochMilli(element.targetTime)
                        val zoneId = ZoneId.systemDefault()
                        val dateTime = instant.atZone(zoneId)
                        val localDate = dateTime.toLocalDate()
                        // The pattern gives keys with a four-digit year, then a two-digit month
                        // and a two-digit day, joined by hyphens.
                        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        val key = localDate.format(formatter)
                        var orderList = grouped[key]
                        if (orderList == null) {
                            orderList = mutableListOf()
                            grouped[key] = orderList
                        }
                        orderList.add(element)
                    }
                    // Each status bar becomes its date paired with (client notifications, other
                    // items). A bar that throws anywhere is dropped whole.
                    val statusItems = holder.dataOrThrow().appHomeUIV1.statusBars.mapNotNull { element ->
                        try {
                            val data = element
                            val time = data.date
                            // Unsupported types are removed first. An item whose extra fails, such
                            // as a notificationStartTime that will not parse, is then dropped
                            // alone.
                            val validItems = data.list.filter { EnumMappingsKt.isSupported(it.type) }
                            val statusBarItems = validItems.mapNotNull { item ->
                                try {
                                    val type = item.type
                                    val feedback = item.extra
                                    HomeStatusBar(
                                        item.content,
                                        Extra(
                                            feedback.orderNo,
                                            feedback.surveyId,
                                            feedback.notificationId,
                                            feedback.notificationStartTime?.toLong()
                                        ),
                                        item.title,
                                        type
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            }
                            // ListType.ClientNotification items go to first. Every other supported
                            // type goes to second.
                            val partitioned = statusBarItems.partition { it.type == ListType.ClientNotification }
                            val clientList = partitioned.first
                            val notificationList = partitioned.second
                            time to (clientList to notificationList)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // If two bars share a date, toMap keeps the later one.
                    val statusBarMap = statusItems.toMap()
                    val clientNotificationMap = statusBarMap.mapValues { it.value.first }
                    val notificationMap = statusBarMap.mapValues { it.value.second }
                    // plus returns new maps in which new dates replace the same keys and other
                    // original dates stay. Original {A, B} plus new {B, C} gives A, the new B, and
                    // C. The meal plan's own maps are only read here.
                    val original = repo.getMealPlan()
                    @Suppress("UNCHECKED_CAST")
                    val newTemporary = (original.statusBarMap as Map<String, List<HomeStatusBar>>).plus(notificationMap)
                    @Suppress("UNCHECKED_CAST")
                    val newResident = (original.noticeBarMap as Map<String, List<HomeStatusBar>>).plus(clientNotificationMap)
                    @Suppress("UNCHECKED_CAST")
                    val newGift = (original.evviDorMap as Map<String, List<EvviDor>>).plus(grouped)
                    HomeStatusBarWrapper(newTemporary, newResident, newGift)
                }
            }

            // Kind 4 receives whether loading started. It sets the adapter and fragment flags from
            // the current order, then calls loadData last.
            4 -> {
                val fragment = captured as BaseOrderDetailFragment
                val loadStarted = p as Boolean
                val dishAdapter = fragment.dishAdapter
                dishAdapter.showPrice = fragment.orderNew.getOrder().getFlags().isShowPrice()
                val settingBtn = fragment.setting_btn
                // The settings button is shown only while loadStarted is true. Otherwise it is
                // GONE, so it also takes no layout space.
                settingBtn.visibility = if (loadStarted) View.VISIBLE else View.GONE
                // Rating is enabled only when the feedback entrance status equals exactly 1.
                fragment.ratingEnabled = 1 == fragment.orderNew.getOrder().getFeedback().getEntranceStatus()
                val settings = fragment.orderNew.getOrder().getMealPlan().getSettings()
                // The remark entry shows only when the closet is not used, product remarks are
                // enabled, and this is the first resume.
                fragment.remarkEnabled = !settings.isUseCloset() && settings.isProductRemarkEnabled() && fragment.isFirstResume
                fragment.loadData()
                Unit
            }

            // Kind 6 closes the socket with code 1001, which RFC 6455 defines as going away, and
            // no reason. This happens whether or not p carries a Throwable.
            6 -> {
                val cbOwner = captured as WebSocket
                val error = p as Throwable?
                cbOwner.close(1001, null)
                Unit
            }

            7 -> {
                val bindingState = captured as LayerState
                val context = p as GraphicsLayerScope
                // Kind 7 copies the source's current value into the layer alpha each time this
                // layer block runs.
                context.alpha = bindingState.source.currentValue()
                Unit
            }



            10 -> {
                val owner = captured as LoginViewModel
                val handle = p as SavedStateHandle
                // Fields are cleared only when readResult gives exactly true. A null or false
                // result leaves the email and token as they are.
                if (SaverValue.readResult(handle) == true) {
                    owner.emailState.value = ""
                    owner.tokenState.value = null
                }
                Unit
            }

            11 -> {
                val viewModel = captured as PushSessionViewModel
                val text = p as String
                // PushTokenJob runs in viewModelScope, so it is cancelled when the view model is
                // cleared. invoke returns before the job finishes.
                viewModel.viewModelScope.launch(block = PushTokenJob(viewModel, text, null))
                Unit
            }

            12 -> {
                val activity = captured as MainActivity
                val flag = p as Boolean
                // Kind 12 forwards the Boolean unchanged, wrapped as a ReportEvent, to the main
                // view model.
                activity.mainViewModel.dispatch(ReportEvent(flag))
                Unit
            }

            13 -> {
                val viewModel = captured as FrozenAccountViewModel
                val handle = p as SavedStateHandle
                // Any stored Boolean under "userConfirm" triggers the dispatch, false included.
                // Only a missing key, for which get returns null, skips it.
                if (handle.get<Boolean>("userConfirm") != null) {
                    viewModel.dispatch(ConfirmedAction)
                }
                Unit
            }

            14 -> {
                val fragment = captured as CafeteriaScanFragment
                val code = p as String
                // The camera stops before the code is sent, so a second scan cannot start a
                // parallel check.
                fragment.stopCamera()
                // The match is case-sensitive. Matching codes use ApiRequest(24, false) with
                // needsAuth set and parameter tag 25. Other codes use ApiRequest(25) with tag 26.
                // Both go to the same path.
                val request = if (code.contains("qr.service.example", false)) {
                    val req = ApiRequest(24, false)
                    req.needsAuth = true
                    RequestSender.execute(req, "/qrcode/check", BillRequestParams(code, 25))
                } else {
                    RequestSender.execute(ApiRequest(25), "/qrcode/check", BillRequestParams(code, 26))
                }
                request.subscribe(ApiCallback(fragment, 26))
                // Cleanup is requested right after subscribing, not when the response arrives.
                fragment.requestActivityCleanup()
                Unit
            }

            15 -> {
                val node = captured as GroupNode
                val listState = p as LazyListScope
                val comments = node.comments
                val data = node.resources
                // Kind 15 sorts a copy of the comments, so the node's own list keeps its order.
                val sortedComments = comments.sortedWith(CommentLevelComparator(9))
                // All comments share one item. With 3 comments and 0 resources the list gets the
                // comment item plus the empty item. With 0 comments and 2 resources it gets just 2
                // items.
                if (sortedComments.isNotEmpty()) {
                    listState.item(
                        content = composableLambdaInstance(1449715953, true, GroupChildrenContent(sortedComments, 1))
                            .composableAs<@Composable LazyItemScope.() -> Unit>()
                    )
                }
                for (res in data) {
                    listState.item(
                        content = composableLambdaInstance(1191463449, true, GroupItemLambda(res, 11))
                            .composableAs<@Composable LazyItemScope.() -> Unit>()
                    )
                }
                if (data.isEmpty()) {
                    listState.item(content = ComposeScreenItems.empty)
                }
                Unit
            }

            16 -> {
                val account = captured as BindResult
                val state = p as UserBindedState
                // Kind 16 keeps bindUserPhone and replaces the second field with the captured
                // account wrapped as loaded.
                state.copy(state.bindUserPhone, LoadedResultState(account))
            }

            17 -> {
                val repo = captured as OrderDetailRepository
                val apply = p as AftersaleApplyData
                // A form that throws is dropped whole. A product that fails inside types, repasts
                // or serials is dropped alone and the form is kept. The forms are the repository's
                // results, which the after-sales list shows.
                repo.forms.value = apply.aftersaleApplyDetail.orderInfo.restaurantOrderInfos.mapNotNull { order ->
                    try {
                        val id = order.restaurantId
                        val name = order.restaurantName
                        val feedback = order.logo
                        // An order without a logo gets a null LogoImage. With a logo, both the CDN
                        // images and the border size are converted.
                        val logo = feedback?.let {
                            LogoImage(
                                ImageConverters.convert(it.cdnImages),
                                MealPlanConverters.convert(it.borderSize)
                            )
                        }
                        val types = order.availableAftersaleProducts.mapNotNull {
                            try {
                                it
                            } catch (e: Exception) {
                                null
                            }
                        }
                        val repasts = order.inProgressAftersaleProducts.mapNotNull {
                            try {
                                it
                            } catch (e: Exception) {
                                null
                            }
                        }
                        val serials = order.processedAftersaleProducts.mapNotNull {
                            try {
                                it
                            } catch (e: Exception) {
                                null
                            }
                        }
                        // Constructor order is id, name, logo, then available, in-progress and
                        // processed products.
                        AftersaleFormWrapper(id, name, logo, types, repasts, serials)
                    } catch (e: Exception) {
                        null
                    }
                }
                // The list just assigned is read back from the repository and returned.
                repo.forms.value
            }

            18 -> {
                val mapView = captured as MapView
                // Kind 18 ignores p and returns the captured MapView itself.
                mapView
            }

            19 -> {
                val merchantData = captured as MapMerchantDetail
                val state = p as MapState
                // Kind 19 changes only detailState and keeps every other MapState field.
                state.copy(detailState = LoadedResultState(merchantData))
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = captured as MutableLiveData<Any?>
                // LiveData.setValue must run on the main thread. Observers receive p as given,
                // null included.
                liveData.value = p
                Unit
            }

            21 -> {
                val items = captured as List<*>
                val listState = p as LazyListScope
                // Kind 21 passes the same list twice to ComposeRowLambda and emits one
                // position-keyed row per element.
                listState.items(
                    items.size,
                    null,
                    ProxyItemLambda(items, 17),
                    composableLambdaInstance(-1091073711, true, ComposeRowLambda(items, items, 6))
                        .composableAs<@Composable LazyItemScope.(Int) -> Unit>()
                )
                Unit
            }

            22 -> {
                val item = captured as ItemInfo
                val emitter = p as GraphicsLayerScope
                // A NaN elevation leaves shadowElevation at whatever the layer already has. An
                // elevation of 4f sets it to 4f.
                if (!java.lang.Float.isNaN(item.elevation)) {
                    emitter.shadowElevation = item.elevation
                }
                Unit
            }

            23 -> {
                val view = captured as PasswordView
                val event = p as MotionEvent
                // Only ACTION_UP, which is 1, is handled. compoundDrawables[2] is the right-hand
                // drawable, and without it nothing toggles.
                if (event.action == 1) {
                    val inputView = view.passwordInputView
                    if (inputView.compoundDrawables[2] != null) {
                        val x = event.x
                        // The hit zone starts at the right edge of the text area. For width 600,
                        // right padding 20 and icon width 48, a tap at x 540 toggles and a tap at
                        // x 500 does not.
                        val viewWidth = view.passwordInputView.width - view.passwordInputView.paddingRight - view.passwordInputView.compoundDrawables[2].intrinsicWidth
                        if (x > viewWidth) {
                            val targetView = view.passwordInputView
                            // valid true means the text is shown, so a tap masks it and sets valid
                            // false. Otherwise it reveals the text and sets valid true.
                            val method = if (view.valid) {
                                view.valid = false
                                PasswordTransformationMethod.getInstance()
                            } else {
                                view.valid = true
                                HideReturnsTransformationMethod.getInstance()
                            }
                            targetView.transformationMethod = method
                        }
                    }
                }
                // False is returned on every path, including after a toggle.
                java.lang.Boolean.FALSE
            }

            24 -> {
                val scope = captured as Density
                val size = p as Int
                // Kind 24 treats the Int as pixels and converts it to sp using the scope's density
                // and font scale.
                val sp = with(scope) { size.toSp() }
                sp
            }

            25 -> {
                val fragment = captured as FaceCaptureFragment
                val file = p as File
                // The UI-thread task is posted only while the fragment is still attached.
                // Otherwise the file is ignored.
                if (!fragment.isDetachedOrRemoved) {
                    fragment.hostActivity.runOnUiThread(DispatchTask(file, fragment))
                }
                Unit
            }

            26 -> {
                val adapter = captured as SelectedPriceInfoAdapter
                val state = p as OrderDetailState
                val priceInfo = adapter.priceInfo
                // Kind 26 changes only selectedPriceInfo, setting it to the adapter's price info
                // wrapped as loaded.
                state.copy(selectedPriceInfo = LoadedResultState(priceInfo))
            }

            27 -> {
                val levelFilter = captured as CommentLabelType
                var categoryComment = p as CategoryComment
                // Only the DiningEnv category changes. Other categories are returned as received.
                if (categoryComment.category == CommentCategory.DiningEnv) {
                    val labels = categoryComment.labels
                    val updatedLabels = labels.map { label ->
                        if (label.labelType == levelFilter) {
                            // Labels of the captured type toggle. NoComment becomes the category's
                            // default level, and any other level becomes NoComment. Labels of
                            // other types are unchanged.
                            if (label.level == CommentLevel.NoComment) {
                                label.copy(level = categoryComment.defaultLevel)
                            } else {
                                label.copy(level = CommentLevel.NoComment)
                            }
                        } else {
                            label
                        }
                    }
                    categoryComment = categoryComment.copy(labels = updatedLabels)
                }
                categoryComment
            }

            28 -> {
                val viewModel = captured as DeleteAccountViewModel
                val handle = p as SavedStateHandle
                // Like kind 13, any stored Boolean under "userConfirm", false included, dispatches
                // DefaultAction.First. A missing key does nothing.
                if (handle.get<Boolean>("userConfirm") != null) {
                    viewModel.dispatch(DefaultAction.First)
                }
                Unit
            }

            else -> {
                val channel = captured as ByteChannel
                val error = p as Throwable?
                if (error != null && !channel.isClosedForWrite) {
                    channel.close(error)
                }
                Unit
            }
        }
    }

}
