package app.login3

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector
import app.mealplan.DiningActionFactory
import app.order.model.StateMapperFunction

/**
 * Kind 0 handles the NationClientIDP flow started by PrimaryAction, and any other kind handles the
 * LorraraUserIDP flow. The two differ only in the codes they pass on.
 */
class LoginEventCollector(private val viewModel: LoginViewModel, private val kind: Int) :
    FlowCollector<UiState> {

    override suspend fun emit(
        value: UiState,
    ) {
        when (kind) {
            0 -> {
                when (value) {
                    is LoadedResultState -> {
                        // Each result reduces state before anything else. Loaded and error results
                        // also set a side effect, but empty ones do not.
                        viewModel.reduce(StateMapperFunction(14))
                        viewModel.setState(ActionThunk(viewModel, 2))
                    }
                    is UiError -> {
                        viewModel.reduce(StateMapperFunction(15))
                        viewModel.setState(DiningActionFactory(value, 10))
                    }
                    // EmptyResultState is matched by equality as a single object, not by type.
                    EmptyResultState -> viewModel.reduce(StateMapperFunction(16))
                }
            }
            else -> {
                when (value) {
                    is LoadedResultState -> {
                        viewModel.reduce(StateMapperFunction(17))
                        viewModel.setState(ActionThunk(viewModel, 3))
                    }
                    is UiError -> {
                        viewModel.reduce(StateMapperFunction(18))
                        viewModel.setState(DiningActionFactory(value, 11))
                    }
                    EmptyResultState -> viewModel.reduce(StateMapperFunction(19))
                }
            }
        }
    }

}
