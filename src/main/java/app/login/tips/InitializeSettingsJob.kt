/*
 * Loads the notification settings for the page and feeds every resulting state into the view model
 * through updateUiState. The current account info decides which setting flows are read: both
 * account kinds for a LOG_IN scene, only the user kind when isUserOnlyLogging holds, and only the
 * client-member kind otherwise.
 */
package app.login.tips

import api.input.StatusEnum
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.asApiResult
import app.auth4.unwrapValue
import app.cart.detail.isUserOnlyLogging
import app.order.model.AllNotificationSetting
import app.order.model.LogType
import app.order.model.NotificationSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * 获取通知设置并写入页面状态
 */
internal suspend fun task(viewModel: RemindSettingsViewModel) {
    val apiClient = viewModel.notificationRepository
    val accountInfo = runBlocking { viewModel.accountRepository.accountStore.accountInfo.first() }
    val settings: Flow<UiState<AllNotificationSetting>> = if (accountInfo != null && accountInfo.loginScene == LogType.LOG_IN) {
        combine(
            apiClient.notificationSettingsByStatus(StatusEnum.User),
            apiClient.notificationSettingsByStatus(StatusEnum.ClientMember)
        ) { user, client ->
            if (user is EmptyResultState || client is EmptyResultState) {
                EmptyResultState
            } else {
                if (user is UiError) {
                    user.asApiResult()
                } else if (client is UiError) {
                    client.asApiResult()
                } else {
                    LoadedResultState(AllNotificationSetting(user.unwrapValue() as NotificationSetting, client.unwrapValue() as NotificationSetting))
                }
            }
        }
    } else if (isUserOnlyLogging(accountInfo)) {
        // A null account info also reaches this test; if it fails, only client-member settings are
        // read. Any state other than loaded or error maps to Empty.
        apiClient.notificationSettingsByStatus(StatusEnum.User).map { user ->
            when (user) {
                is LoadedResultState -> LoadedResultState(AllNotificationSetting(user.unwrapValue() as NotificationSetting, null))
                is UiError -> user.asApiResult()
                else -> EmptyResultState
            }
        }
    } else {
        apiClient.notificationSettingsByStatus(StatusEnum.ClientMember).map { client ->
            when (client) {
                is LoadedResultState -> LoadedResultState(AllNotificationSetting(null, client.unwrapValue() as NotificationSetting))
                is UiError -> client.asApiResult()
                else -> EmptyResultState
            }
        }
    }
    // collect returns only when the flow completes, so the task keeps updating the page on each
    // emission.
    settings.collect { uiState -> viewModel.updateUiState(uiState) }
}
