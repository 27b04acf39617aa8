/*
 * Feeds request results into the session view model: each emitted UiState is reduced into
 * AppSquareState and may send a one-shot effect. For the app list, an empty loaded list also sends
 * MenuCalendar. For the disclaimer pre-load, the loaded DisclaimerData is compared with the
 * version the current member last accepted, read from disclaimer preferences keyed by member id.
 * An accepted, current version goes straight on; otherwise ShowDisclaimerEffect is sent. For any
 * other kind, the loaded value is the app URL, sent as Go2AppEffect.
 */
package app.screen

import app.auth4.EmptyResultState
import app.auth4.ErrorResultState
import app.auth4.LoadedResultState
import app.auth4.LoadingResultState
import app.auth4.UiState
import app.auth4.intFlow
import app.auth4.unwrapValue
import app.order.model.DisclaimerData
import app.order.model.LocationType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/** Collects the app list (kind 0), the disclaimer pre-load (kind 1) and the app link pre-load (other kinds). */
class AppSquareStateHandler(private val viewModel: SessionViewModel, private val kind: Int) : FlowCollector<UiState> {

    /**
     * An error shows a toast and is stored as preLoadState, and any other state that is not loaded
     * shows loading; both return before any disclaimer check.
     */
    suspend fun handleSquareState(state: UiState) {
        val disclaimerData = when (state) {
            is ErrorResultState -> {
                viewModel.sendEffect { AppSquareToast(state.message) }
                viewModel.reduce { copy(preLoadState = state) }
                return
            }

            !is LoadedResultState -> {
                viewModel.reduce { copy(preLoadState = LoadingResultState) }
                return
            }

            else -> state.unwrapValue() as DisclaimerData
        }
        val accountInfo = viewModel.accountRepository.store.accountInfo.firstOrNull()
        val clientName = accountInfo?.clientMember?.memberId ?: ""
        // Last disclaimer version the user accepted for this client
        val acceptedVersion = viewModel.disclaimerPreferences.dataStore.intFlow(clientName).first()
        // acceptedVersion must be non-negative and at least the disclaimer's version. For example,
        // accepted 3 with version 3 skips the disclaimer, while version 4 shows it.
        if (acceptedVersion >= 0 && disclaimerData.version <= acceptedVersion) {
            // Apps needing Location authority go to the meal page through MenuCalendar; the rest
            // open the selected app directly.
            if (disclaimerData.appAuthorityList.contains(LocationType.Location)) {
                viewModel.sendEffect { MenuCalendar }
            }
            if (!disclaimerData.appAuthorityList.contains(LocationType.Location)) viewModel.openSelectedApp()
            viewModel.reduce { copy(preLoadState = EmptyResultState) }
        } else {
            viewModel.sendEffect {
                ShowDisclaimerEffect(disclaimerData, viewModel.selectedAppId, viewModel.selectedAppName)
            }
            viewModel.reduce { copy(preLoadState = EmptyResultState) }
        }
    }

    override suspend fun emit(value: UiState) {
        when (kind) {
            0 -> {
                if (value is LoadedResultState && (value.unwrapValue() as List<*>).isEmpty()) {
                    viewModel.sendEffect { MenuCalendar }
                }
                viewModel.reduce { copy(uiState = value) }
            }

            1 -> handleSquareState(value)

            else -> {
                when (value) {
                    is ErrorResultState -> {
                        viewModel.sendEffect { AppSquareToast(value.message) }
                        viewModel.reduce { copy(preLoadState = value) }
                    }

                    LoadingResultState -> viewModel.reduce { copy(preLoadState = LoadingResultState) }

                    is LoadedResultState -> {
                        viewModel.reduce { copy(preLoadState = EmptyResultState) }
                        viewModel.sendEffect { Go2AppEffect(value.unwrapValue() as String, viewModel.selectedAppName) }
                    }
                }
            }
        }
    }
}
