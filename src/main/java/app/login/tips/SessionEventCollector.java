/*
 * Collects ResultState values for a RemindSettingsViewModel. A UiError sets the view model's state
 * to new ServiceFactory(24). A LoadedResultState reduces the state with an
 * UpdateMealPlanRemindState built from the stored screen name, mode and flag, and any other result
 * is ignored.
 */
package app.login.tips;

import app.adapters.ServiceFactory;

import app.auth4.LoadedResultState;
import app.auth4.ResultState;
import app.auth4.UiError;

import app.errors.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SessionEventCollector implements FlowCollector {
    /**
     * These three fields are copied unchanged into each reduce, so every loaded result applies the
     * same update.
     */
    public final boolean enabled;
    public final int mode;
    public final String screenName;
    public final RemindSettingsViewModel viewModel;

    public SessionEventCollector(RemindSettingsViewModel viewModel, String screenName, int mode, boolean enabled) {
        this.viewModel = viewModel;
        this.screenName = screenName;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ResultState resultState = (ResultState) obj;
        BaseViewModel baseViewModel = this.viewModel;
        // The error check comes first; a value that is neither UiError nor LoadedResultState
        // leaves the state as it was.
        if (resultState instanceof UiError) {
            baseViewModel.setState(new ServiceFactory(24));
        } else if (resultState instanceof LoadedResultState) {
            baseViewModel.reduce(new UpdateMealPlanRemindState(this.screenName, this.mode, this.enabled));
        }
        return Unit.INSTANCE;
    }
}
