package app.order

import androidx.lifecycle.viewModelScope
import app.api.input.GroupNodeType
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.unwrapValue
import app.lorrara.model.ConnectionState
import app.order.model.MealGroupWrapper
import app.order.model.PrivacyAgreement
import app.util.findGroupNode
import com.lorrara.android.data.model.GroupNode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * mode selects how each emitted state is applied: 0 group note, 1 meal group load, 2 unread, 3
 * notice and employee update, 4 privacy agreement version, 5 face add, 6 member removal. Any other
 * mode casts the value to ConnectionState, so the cast throws for any other value.
 */
class HomeStateHandler(
    private val viewModel: HomeViewModel,
    private val mode: Int
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        when (mode) {
            0 -> {
                when (value) {
                    is UiError -> {
                        viewModel.setState { center ->
                            center.isGroupNoteEditing = false
                            center.groupNoteState = value
                        }
                    }
                    EmptyResultState -> {}
                    is LoadedResultState -> {
                        viewModel.setState { center ->
                            center.isGroupNoteEditing = false
                            center.isGroupNoteChanged = true
                        }
                    }
                }
            }
            1 -> {
                // Stored before the branch, so errors and empty states also reach
                // mealGroupUiState.
                viewModel.reduce { state -> state.copy(mealGroupUiState = value) }
                val selectedNodes = viewModel.selectedNodes
                if (value is LoadedResultState) {
                    val data: MealGroupWrapper = value.unwrapValue
                    // Replace stored selections with the freshly loaded nodes of the same id
                    if (selectedNodes.isNotEmpty()) {
                        // Only values under existing keys are replaced. Entries whose id is no
                        // longer in departments keep the old node.
                        for ((index, node) in selectedNodes) {
                            val updated = data.departments.firstOrNull { it.id == node.id }
                            if (updated != null) {
                                selectedNodes[index] = updated
                            }
                        }
                    }
                    // Names are read after the refresh, so they reflect the updated nodes.
                    val selected = selectedNodes.values.map { it.name }
                    // With no previous node type, the default node is used. Department searches
                    // the department trees by id and Employee matches members by id, so either can
                    // yield null once the id is gone.
                    val groupNode: GroupNode? = when (viewModel.groupNode?.type) {
                        null -> data.defaultNode
                        GroupNodeType.Department -> {
                            val id = viewModel.groupNode?.id ?: ""
                            data.departments.firstNotNullOfOrNull { findGroupNode(id, it) }
                        }
                        GroupNodeType.Employee -> data.members.firstOrNull { it.id == viewModel.groupNode?.id }
                        GroupNodeType.Company -> data.defaultNode
                        GroupNodeType.UNKNOWN__ -> data.defaultNode
                    }
                    // These three values change only on a loaded result. Errors keep the previous
                    // order data.
                    viewModel.orderState.value = data
                    viewModel.groupNodeState.value = groupNode
                    viewModel.selectedState.value = selected
                }
            }
            2 -> {
                // Every outcome is stored unchanged in unreadState.
                when (value) {
                    is UiError -> viewModel.reduce { state -> state.copy(unreadState = value) }
                    EmptyResultState -> viewModel.reduce { state -> state.copy(unreadState = value) }
                    is LoadedResultState -> viewModel.reduce { state -> state.copy(unreadState = value) }
                }
            }
            3 -> {
                // noticeState takes every value of this mode before the employee update flags are
                // set.
                viewModel.reduce { state -> state.copy(noticeState = value) }
                when (value) {
                    is UiError -> {
                        viewModel.setState { center ->
                            center.isGroupEmployeesUpdating = false
                            center.groupEmployeesUpdateState = value
                        }
                    }
                    // An empty result leaves the updating flag set.
                    EmptyResultState -> {}
                    is LoadedResultState -> {
                        viewModel.setState { center ->
                            center.isGroupEmployeesUpdating = false
                            center.isGroupEmployeesUpdated = true
                        }
                    }
                }
            }
            4 -> {
                // A local function, so the early return ends only the check and not emit.
                suspend fun checkVersion(value: UiState) {
                    with(viewModel) {
                        when (value) {
                            is LoadedResultState -> {
                                val currentVersionString = sessionRepository.getSessionSignSuspended()
                                // When logged out, the agreement is neither saved nor shown.
                                if (!sessionRepository.isLoggedInSuspended()) return
                                if (currentVersionString.isEmpty()) {
                                    // Not awaited. emit returns while the agreement is saved in a
                                    // separate coroutine.
                                    viewModelScope.launch {
                                        updatePrivacyAgreement(value)
                                    }
                                } else {
                                    // Assumes the loaded payload is a PrivacyAgreement. Otherwise
                                    // the cast throws.
                                    val privacyAgreement = value.data as PrivacyAgreement
                                    // Both versions are parsed as Int, so non-numeric text throws.
                                    // Example: agreement 3 over stored 2 is shown, while 2 over 2
                                    // is not.
                                    if (privacyAgreement.version.toInt() > currentVersionString.toInt()) {
                                        viewModel.setState { center ->
                                            center.privacyAgreementState = privacyAgreement
                                        }
                                    }
                                }
                            }
                            EmptyResultState -> {}
                            is UiError -> {}
                        }
                    }
                }
                checkVersion(value)
            }
            5 -> {
                when (value) {
                    is UiError -> {
                        viewModel.setState { center ->
                            center.isCompanyMemberFaceAdding = false
                            center.companyMemberFaceState = value
                        }
                    }
                    EmptyResultState -> {}
                    is LoadedResultState ->  {
                        with(viewModel) {
                            // Success also marks the meal group changed and turns on the loading
                            // state.
                            setState { center ->
                                center.isCompanyMemberFaceAdded = true
                            }
                            mealGroupChangedRepository.changed.value = true
                            showLoadingState.value = true
                        }
                    }
                }
            }
            6 -> {
                with(viewModel) {
                    when (value) {
                        is UiError -> {
                            setState { center ->
                                center.isCompanyMemberRemoving = false
                                center.companyMemberRemoveState = value
                            }
                        }
                        EmptyResultState -> {}
                        is LoadedResultState ->  {
                            setState { center ->
                                center.isGroupNoteEditing = false
                                center.isGroupNoteChanged = true
                            }
                            groupNode?.let {
                                // isChecked is nullable, so null counts as unchecked. Only a
                                // checked node triggers the face-added follow-up.
                                if (it.isChecked == true) {
                                    setState { center ->
                                        center.isCompanyMemberFaceAdded = true
                                    }
                                    mealGroupChangedRepository.changed.value = true
                                    showLoadingState.value = true
                                }
                            }
                        }
                    }
                }
            }
            else -> viewModel.retryCount =
                when (value as ConnectionState) {
                    ConnectionState.Connected -> 30
                    ConnectionState.UnConnected -> 3
                }
        }
    }
}
