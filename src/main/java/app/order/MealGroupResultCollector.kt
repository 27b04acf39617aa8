/*
 * Applies each UiState from a meal-group flow to the view model. Mode 0 handles QR scan results,
 * and every other mode handles insert results. A loaded or error state clears the matching
 * in-progress flag on the center and records either the result or the error. An empty state
 * changes nothing. Mode 0 also resets the home uiState afterwards.
 */
package app.order

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.unwrapValue
import app.order.model.QrCodeState
import kotlinx.coroutines.flow.FlowCollector

class MealGroupResultCollector(
    private val viewModel: HomeViewModel,
    private val mealGroupId: String,
    private val mode: Int
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        // Any mode other than 0 takes the insert branch, so 1 and 2 behave the same.
        when (mode) {
            0 -> {
                when (value) {
                    is LoadedResultState -> {
                        // The loaded value must be a QrCodeState; any other type makes this cast
                        // throw.
                        val qrCode = value.unwrapValue() as QrCodeState
                        viewModel.updateCenter { center ->
                            center.isMealGroupScanning = false
                            center.mealGroupId = mealGroupId
                            center.qrCodeState = qrCode
                        }
                        // Both mode-0 outcomes end by setting the home uiState to
                        // EmptyResultState; the insert branch never touches it.
                        viewModel.reduce { copy(uiState = EmptyResultState) }
                    }
                    is UiError -> {
                        viewModel.updateCenter { center ->
                            center.isMealGroupScanning = false
                            center.mealGroupState = value
                        }
                        viewModel.reduce { copy(uiState = EmptyResultState) }
                    }
                    EmptyResultState -> {}
                }
            }
            else -> {
                when (value) {
                    is UiError -> {
                        viewModel.updateCenter { center ->
                            center.isMealGroupInserting = false
                            center.mealGroupInsertState = value
                        }
                    }
                    // An empty result leaves isMealGroupInserting as it was.
                    EmptyResultState -> {}
                    is LoadedResultState -> {
                        viewModel.updateCenter { center ->
                            center.isMealGroupInserting = false
                            center.mealGroupInsertId = mealGroupId
                        }
                    }
                }
            }
        }
    }
}
