package app.login3

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector
import app.mealplan.DiningActionFactory
import app.order.model.StateMapperFunction

/**
 * Kind 0 handles the NationClientIDP flow started by PrimaryAction, kind 2 the ticket login (submitOrder),
 * and any other kind handles the LorraraUserIDP flow. The two password flows differ only in the codes they
 * pass on.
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
            // The version page's ticket login (submitOrder): its token opens the main page, an
            // error is toasted, and the loading mark shows meanwhile.
            2 -> {
                when (value) {
                    is LoadedResultState -> {
                        viewModel.reduce(StateMapperFunction(10))
                        viewModel.setState(DiningActionFactory(value, 7))
                    }
                    is UiError -> {
                        viewModel.reduce(StateMapperFunction(12))
                        viewModel.setState(DiningActionFactory(value, 5))
                    }
                    else -> viewModel.reduce(StateMapperFunction(11))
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
