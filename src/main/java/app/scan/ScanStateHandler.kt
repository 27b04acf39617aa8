/*
 * Holds FlowCollectors that each turn a stream of UiState into side effects on one view model.
 * Most handle the same three cases: LoadedResultState, whose data is cast to an expected model;
 * UiError, which becomes error actions or events; and EmptyResultState. The scan, login and
 * account handlers choose between login jobs, token saves and navigation events based on flags
 * fixed at construction. The menu collector caches every state, prunes selection state against the
 * newly loaded items, and may start a survey popup job. Any loaded payload that is not of the
 * expected model type throws ClassCastException at the cast.
 */
package app.scan

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import api.input.ContentType
import app.account.MobileChangeType
import app.account.MobileOperateType
import app.account.isValidLink
import app.actions.ActionLabel2
import app.alerts.ShowErrorEvent
import app.auth.CheckLoginStateJob
import app.auth.LoginByTokenJob
import app.auth.LoginViewModel
import app.auth.RestoreLoginJob
import app.auth3.AccountErrorEvent
import app.auth3.AccountErrorState
import app.auth3.AccountRouteEvent
import app.auth3.AccountStateUpdate
import app.auth3.HomeViewModel
import app.auth3.NavigationEvent
import app.auth3.UserAccountEvent
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.ScanResult
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.isBlockingError
import app.auth4.requireData
import app.confirm.RetryAfterConfirm
import app.dialogs.ErrorDialogEvent
import app.events.LoginEvent
import app.feedback.ErrorStateUpdate
import app.invitation.FrozenAccountEvent
import app.invitation.JoinMethod
import app.invitation.LoginType
import app.meal.CalendarViewModel
import app.mealplan.MenuViewModel
import app.mealplan.SurveyPopupJob
import app.menu.MenuStateUpdate
import app.menu.OpenLinkEvent
import app.navigation.LoginAction
import app.order.model.AccountInfo
import app.order.model.DateStatus
import app.order.model.MealPlanListWithDate
import app.order.model.MenuRequest
import app.order.model.QrCodeData
import app.repo.cacheKey
import app.settings.LoginFlow
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.data.model.QrCheckData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.seconds

class ScanStateHandler(
  private val viewModel: SessionViewModel,
  private val handleAccountInfo: Boolean,
  private val qrTitle: String
) : FlowCollector<UiState> {

  override suspend fun emit(value: UiState) {
    val authManager = viewModel.authManager
    when (value) {
      is LoadedResultState -> {
        // anonymousId is cleared on every loaded scan result, before the payload is inspected.
        authManager.anonymousId = null
        val qrCodeData = value.requireData() as QrCodeData
        val isInvitation = qrCodeData is QrCheckData.InvitationV4ViewData
        if (isInvitation) {
          // This cast cannot fail because isInvitation was checked just above.
          val viewData = qrCodeData as QrCheckData.InvitationV4ViewData
          viewModel.inviteRepository.run {
            viewDataState.value = viewData
            // Each invitation scan resets the input text and login token, whatever the biz data
            // is.
            inputText.value = ""
            loginToken.value = null
            // JoinSuccessData moves the page to JoinMethod.Scan and AlreadyJoinData clears
            // registerInfoState; any other biz data changes neither.
            when (viewData.bizData) {
              is InvitationV4BizData.JoinSuccessData -> pageState.value = JoinMethod.Scan
              is InvitationV4BizData.AlreadyJoinData -> registerInfoState.value = null
              else -> {}
            }
            // Every invitation scan sets the login mode to LoginU, after the biz-data branch.
            loginModeState.value = LoginType.LoginU
          }
        }
        // With handleAccountInfo set, the result goes out as a tag-0 ScanUiAction and currentUser
        // is left unchanged.
        if (handleAccountInfo) {
          viewModel.sendEvent(ScanUiAction(qrCodeData, qrTitle, 0))
        } else {
          // Invitation codes are kept in the invitation repository, not as a pending scan result
          if (!isInvitation) authManager.currentUser = ScanResult(qrCodeData, qrTitle)
          viewModel.sendEvent(ScanUiAction(qrCodeData, qrTitle, 1))
        }
        // Both branches end with the same ActionLabel2(2), sent after the ScanUiAction.
        viewModel.sendAction(ActionLabel2(2))
      }
      is UiError -> {
        viewModel.sendEvent(ShowErrorEvent(value, 4))
        viewModel.sendAction(ActionLabel2(3))
      }
      EmptyResultState -> viewModel.sendAction(ActionLabel2(4))
    }
  }
}

class _ScanStateHandler(
  private val viewModel: LoginViewModel,
  private val isVerifyFlowFlag: Boolean,
  private val token: OAuthToken?
) : FlowCollector<UiState> {

  override suspend fun emit(value: UiState) {
    // Only a loaded result yields a clientMember; errors send a state update followed by a dialog
    // event, empty sends LoginEvent(13), and any other state is ignored. The !! throws if the
    // loaded AccountInfo has no clientMember.
    val clientMember = when (value) {
      is UiError -> {
        viewModel.sendAction(ErrorStateUpdate(value, 5))
        viewModel.sendEvent(ErrorDialogEvent(value, 5))
        return
      }
      EmptyResultState -> {
        viewModel.sendAction(LoginEvent(13))
        return
      }
      is LoadedResultState -> (value.requireData() as AccountInfo).clientMember!!
      else -> return
    }
    // In the verify flow a frozen member stops here; otherwise login by token runs inside
    // CheckLoginStateJob, and this method saves no token itself.
    if (this.isVerifyFlowFlag) {
      if (LoginFlow.isUserFrozen(clientMember.state)) {
        viewModel.sendEvent(LoginAction(8))
        viewModel.sendAction(LoginEvent(14))
        return
      }
      val loginJob = LoginByTokenJob(clientMember, viewModel, this.token)
      viewModel.viewModelScope.launch(
        block = CheckLoginStateJob(viewModel, this.token, loginJob, clientMember)
      )
      return
    }
    // Outside the verify flow the token is saved before the frozen check, so a frozen member's
    // token is still stored.
    viewModel.authManager.saveToken(this.token)
    if (LoginFlow.isUserFrozen(clientMember.state)) {
      viewModel.sendEvent(FrozenAccountEvent(clientMember, 3))
    } else {
      // The restore path passes null as the token to both jobs.
      val restoreJob = RestoreLoginJob(null, viewModel, clientMember)
      viewModel.viewModelScope.launch(
        block = CheckLoginStateJob(viewModel, null, restoreJob, clientMember)
      )
    }
  }
}

class MenuStateCollector(
  private val viewModel: MenuViewModel,
  private val showError: Boolean,
  private val request: MenuRequest
) : FlowCollector<UiState> {

  override suspend fun emit(value: UiState) {
    // Every state, including errors and empty results, is cached under the request's key before
    // any branching.
    viewModel.menuCache.states[cacheKey(request)] = value
    when (value) {
      is UiError -> if (showError) viewModel.sendAction(ErrorStateUpdate(value, 10))
      EmptyResultState -> if (showError) viewModel.sendAction(ErrorStateUpdate(value, 11))
      is LoadedResultState -> {
        val filterState = viewModel.filterState
        filterState.selectedItems.clear()
        filterState.expanded.value = false
        val data = value.value as MealPlanListWithDate
        val days = data.days
        // A currentIndex of -1 marks that the loaded days contain no current day.
        val noCurrentDay = data.currentIndex == -1
        viewModel.noCurrentDay.value = noCurrentDay
        // Items with a null id map to "", so a selected order whose id is "" survives the pruning
        // below.
        val orderIds = days.flatMap { it.items }.map { it.id ?: "" }
        val orderSelection = viewModel.orderSelection
        // Selected and focused orders that no longer appear in the new data are dropped.
        orderSelection.selectedOrders.removeIf { it !in orderIds }
        val focusedOrder = orderSelection.focusedOrder
        val focused = focusedOrder.value
        if (focused != null && !orderIds.contains(focused.id)) {
          focusedOrder.value = null
        }
        // Counts are capped at 6; for example, a day with 9 items reports 6.
        val dateStatuses = days.map { DateStatus(it.count.coerceAtMost(6), it.status) }
        viewModel.sendAction(MenuStateUpdate(value, dateStatuses, 17))
        viewModel.refreshState.isRefreshing.value = false
        val authManager = viewModel.authManager
        val pendingLink = authManager.pendingLink
        // The pending link is cleared as soon as it is read, so it is used at most once, even when
        // isValidLink rejects it.
        if (pendingLink != null) {
          authManager.pendingLink = null
        }
        if (isValidLink(pendingLink)) {
          viewModel.sendEvent(OpenLinkEvent(pendingLink, 5))
        }
        val surveyJob = viewModel.surveyJob
        // Any earlier survey job is cancelled on every load, so this collector keeps at most one
        // running.
        if (surveyJob != null) {
          surveyJob.cancel(null)
          viewModel.surveyJob = null
        }
        // A day counts as today when its yyyy-MM-dd date is zero whole days before the current
        // date. A malformed date string makes LocalDate.parse throw.
        val todayIndex = days.indexOfFirst {
          LocalDate.parse(it.date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .until(LocalDate.now(), ChronoUnit.DAYS) == 0L
        }
        // The survey check stops when no loaded day is today or when today has no Survey order.
        if (todayIndex < 0) return
        val today = days[todayIndex]
        if (today.orders.none { it.type == ContentType.Survey }) return
        // A survey is offered only while today's latest record is less than five minutes old
        val latestTime = today.restaurants
          .flatMap { it.records }
          .maxByOrNull { it.createdAt }
          ?.createdAt ?: return
        // The epoch-millisecond timestamp is read in the device's default time zone.
        val latestDateTime = Instant.ofEpochMilli(latestTime)
          .atZone(ZoneId.systemDefault())
          .toLocalDateTime()
        // ChronoUnit.MINUTES truncates: a record 4 minutes 59 seconds old gives 4 and starts the
        // popup job, while exactly 5 minutes gives 5 and does not.
        if (latestDateTime.until(LocalDateTime.now(), ChronoUnit.MINUTES) < 5L) {
          viewModel.surveyJob = viewModel.viewModelScope.launch(
            block = SurveyPopupJob(latestTime, viewModel)
          )
        }
      }
    }
  }
}

class AccountStateHandler(
  private val viewModel: HomeViewModel,
  private val isLoginFlow: Boolean,
  private val token: OAuthToken?
) : FlowCollector<UiState> {

  override suspend fun emit(value: UiState) {
    val authManager = viewModel.authManager
    // Errors send a state update and an event, empty sends AccountStateUpdate(1), and only a
    // loaded result continues as AccountInfo.
    val accountInfo = when (value) {
      is UiError -> {
        viewModel.sendAction(AccountErrorState(value, 10))
        viewModel.sendEvent(AccountErrorEvent(value, 7))
        return
      }
      EmptyResultState -> {
        viewModel.sendAction(AccountStateUpdate(1))
        return
      }
      is LoadedResultState -> value.requireData() as AccountInfo
      else -> return
    }
    val userAccount = accountInfo.userAccount
    // A pending account saves the token and routes to its user account without saving the account
    // info.
    if (userAccount != null && LoginFlow.isPendingAccount(userAccount.status)) {
      authManager.saveToken(token)
      viewModel.sendEvent(UserAccountEvent(userAccount, 0))
      return
    }
    authManager.saveAccountInfo(accountInfo)
    // first() reads the login entry once. If it is not "login", the method returns after updating
    // the entry and never reaches the change-type routing below. In the login flow the entry
    // becomes "log_user" one second after navigation; otherwise it becomes "login".
    if (authManager.loginEntry.first() != "login") {
      if (isLoginFlow) {
        authManager.saveToken(token)
        viewModel.sendEvent(NavigationEvent(4))
        viewModel.sendAction(AccountStateUpdate(0))
        delay(1.seconds)
        authManager.setLoginEntry("log_user")
      } else {
        authManager.setLoginEntry("login")
      }
      return
    }
    // Of the change-type branches, only MOBILE_CU_VERIFIED saves the token. MOBILE_C_CHANGE routes
    // to target 4 only with the C-change operate type and otherwise falls back to
    // NavigationEvent(3), like the default branch.
    when (viewModel.changeType) {
      MobileChangeType.MOBILE_U_CHANGE -> viewModel.sendEvent(AccountRouteEvent(viewModel, 3))
      MobileChangeType.MOBILE_C_CHANGE -> {
        if (viewModel.operateType == MobileOperateType.MOBILE_C_CHANGE_OPERATE) {
          viewModel.sendEvent(AccountRouteEvent(viewModel, 4))
        } else {
          viewModel.sendEvent(NavigationEvent(3))
        }
      }
      MobileChangeType.MOBILE_CU_VERIFIED -> {
        authManager.saveToken(token)
        viewModel.sendEvent(NavigationEvent(3))
      }
      else -> viewModel.sendEvent(NavigationEvent(3))
    }
  }
}

/**
 * Forwards the flag stored under [key], or [defaultValue] when it is not set.
 */
class PreferenceFlagCollector(
  private val downstream: FlowCollector<Boolean>,
  private val defaultValue: Boolean,
  private val key: Preferences.Key<Boolean>
) : FlowCollector<Preferences> {

  /**
   * When the key is unset and defaultValue is true, true is emitted.
   */
  override suspend fun emit(value: Preferences) {
    downstream.emit(value[key] ?: defaultValue)
  }
}

class ActionResultCollector(
  private val viewModel: CalendarViewModel,
  private val showDialog: Boolean,
  private val action: () -> Unit
) : FlowCollector<UiState> {

  override suspend fun emit(value: UiState) {
    // A blocking error shows a dialog whose confirm runs the action through RetryAfterConfirm. A
    // non-blocking error runs the action at once, the same as a loaded result. Empty and any other
    // states do nothing.
    if (value is UiError) {
      if (value.isBlockingError()) {
        viewModel.showErrorDialog(false, showDialog, RetryAfterConfirm(viewModel, action, 19), 4)
      } else {
        action()
      }
    } else if (value is LoadedResultState) {
      action()
    }
  }
}
