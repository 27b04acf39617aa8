/*
 * Compose page for the app's notification settings. The route collects the view model's state and
 * shows a retry panel, a loading indicator or the settings screen, plus a message for each event
 * from the view model. The screen reads the current account info and works out the user name and
 * the client-member login label. It passes them, with the settings data and four change callbacks,
 * into PermissionTipsContent inside a Scaffold. A remembered flag, once set, composes a system
 * notification permission request whose answers go back to the view model as intents.
 */
package app.login.tips

import android.widget.CompoundButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.unwrapValue
import app.cart.detail.isOpened
import app.errors.RetryPanel
import app.errors.SideEffects
import app.order.model.AllNotificationSetting
import app.ui4.LoadingIndicator
import app.ui4.PermissionComposables.showStateMessage as ShowStateMessage
import components.isScrolledPast as rememberScrolledBeyond
import app.ui4.PermissionComposables.rememberFieldState as rememberStateMessage
import app.ui4.requestPermission
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import api.input.StatusEnum
import app.login.tips.PageSelectedEvent
import app.login.tips.PageSelectedEvent as SavedStateViewModel

/**
 * App通知设置主页面
 */
@Composable
fun NotificationSettingsScreen(
    viewModel: RemindSettingsViewModel,
    data: AllNotificationSetting,
    onBack: () -> Unit,
    onRemindChange: (
        Boolean,
        StatusEnum,
        String
    ) -> Unit,
    onArrivedRemind: (
        Boolean,
        StatusEnum
    ) -> Unit,
    onAccountChangedRemind: (
        Boolean,
        StatusEnum
    ) -> Unit,
    onAftersaleRemind: (
        Boolean,
        StatusEnum
    ) -> Unit,
) {
    // expandedState and timeoutDialog survive recomposition and are handed to
    // PermissionTipsContent. Setting timeoutDialog to true is what composes the permission request
    // below.
    val expandedState = remember { mutableStateOf(false) }
    val anyOpened = data.userNotificationSetting?.isOpened() == true || data.clientNotificationSetting?.isOpened() == true
    val timeoutDialog = remember { mutableStateOf(false) }

    // 请求系统通知权限
    if (timeoutDialog.value) {
        val title = stringResource(R.string.password_set_error)
        val message = stringResource(R.string.common_wellcome_share_success)

        // The first two lambdas send PermissionGranted or PermissionDenied to the view model, and
        // the third clears the flag, after which this block is no longer composed. A true return
        // sends PermissionGranted at once as well.
        if (requestPermission(
                "android.permission.POST_NOTIFICATIONS",
                title,
                message,
                { viewModel.onIntent(PageSelectedEvent.PermissionGranted) },
                { viewModel.onIntent(PageSelectedEvent.PermissionDenied) },
                { timeoutDialog.value = false }
            )
        ) {
            viewModel.onIntent(PageSelectedEvent.PermissionGranted)
        }
    }

    val listState = rememberLazyListState()
    val isScrolled = rememberScrolledBeyond(listState, 10)

    // Takes the first value of the account info flow on each composition; null account info leaves
    // the user name and login label empty.
    val accountInfo = runBlocking { viewModel.accountRepository.accountStore.accountInfo.first() }
    val userName = accountInfo?.user?.name
    val allowEmailLogin = accountInfo?.clientMember?.allowEmailLogin ?: false
    val allowEmployeeNumberLogin = accountInfo?.clientMember?.allowEmployeeNumberLogin ?: false
    // Login label priority is email, then member number, then client name. For example,
    // allowEmailLogin false and allowEmployeeNumberLogin true gives memberNumber. If email login
    // is allowed but memberEmail is null, the label becomes "" with no fallback to the number.
    val customerLoginEmployeeNumber = if (allowEmailLogin) {
        accountInfo?.clientMember?.memberEmail
    } else if (allowEmployeeNumberLogin) {
        accountInfo?.clientMember?.memberNumber
    } else {
        accountInfo?.clientMember?.clientName
    } ?: ""

    Scaffold(
        topBar = {
            TopAppBarComposable(isScrolled, onBack)
        }
    ) { padding ->
        PermissionTipsContent(
            listState,
            accountInfo,
            userName ?: "",
            data,
            onArrivedRemind,
            onAccountChangedRemind,
            onAftersaleRemind,
            customerLoginEmployeeNumber ?: "",
            onRemindChange,
            expandedState,
            timeoutDialog,
            padding
        )
    }
}

/**
 * Jetpack Compose Screen: NotificationSettingsRoute
 * 关联 ViewModel，按状态展示加载、重试或设置内容，并显示提示消息
 */
@Composable
fun NotificationSettingsRoute(
    navController: NavController,
    viewModel: RemindSettingsViewModel = hiltViewModel()
) {
    val savedString = stringResource(R.string.order_logistic_enter_error)
    val stateMessage = rememberStateMessage()

    // Every event from eventFlow is passed to the remembered message state together with the
    // savedString text.
    SideEffects(viewModel.eventFlow) { event ->
        stateMessage.show(event, savedString)
    }

    Box {
        val settingState by viewModel.state.collectAsStateWithLifecycle()
        val stateInfo = settingState.uiState

        // SavedStateViewModel is an import alias of PageSelectedEvent, so retry sends
        // PageSelectedEvent.InitializeSettings. The when is a statement, so any other UiState
        // subtype draws nothing here.
        when (stateInfo) {
            is UiError -> {
                RetryPanel(onRetry = { viewModel.onIntent(SavedStateViewModel.InitializeSettings) })
            }
            EmptyResultState -> {
                LoadingIndicator()
            }
            is LoadedResultState -> {
                // Each callback sends the switch's new state and the account kind of its row (the
                // meal plan's reminder also its id) as the view model's event.
                NotificationSettingsScreen(
                    viewModel = viewModel,
                    data = stateInfo.unwrapValue() as AllNotificationSetting,
                    onBack = { navController.navigateUp() },
                    onRemindChange = { checked, _, mealPlanId -> viewModel.onIntent(ChangeMealPlanSettingEvent(mealPlanId, stateInfo.minutesBefore(mealPlanId), checked)) },
                    onArrivedRemind = { checked, kind ->
                        viewModel.onIntent(
                            ChangeArrivedRemindSettingEvent(checked, kind)
                        )
                    },
                    onAccountChangedRemind = { checked, kind ->
                        viewModel.onIntent(
                            ChangeAccountChangeRemindSettingEvent(checked, kind)
                        )
                    },
                    onAftersaleRemind = { checked, kind ->
                        viewModel.onIntent(
                            UpdateAftersaleRemindSettingEvent(checked, kind)
                        )
                    }
                )
            }
        }

        // Drawn after the content in the same Box, so the message sits on top of whichever panel
        // the when chose.
        ShowStateMessage(stateMessage)
    }
}

/**
 * Fourteen choices as strings, ascending from 15 to 720; every value from 60 on is a multiple of
 * 60.
 */
val intervalOptions = listOf(
    "15",
    "30",
    "60",
    "120",
    "180",
    "240",
    "300",
    "360",
    "420",
    "480",
    "540",
    "600",
    "660",
    "720"
)
