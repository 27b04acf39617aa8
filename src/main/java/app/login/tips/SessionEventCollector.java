package app.login.tips;

import app.adapters.ServiceFactory;

import app.auth4.LoadedResultState;
import app.auth4.ResultState;
import app.auth4.UiError;

import app.errors.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns each result into a view-model change. An error sets a fixed state, and a loaded result
 * applies the captured screen name, mode and flag.
 */
public final class SessionEventCollector implements FlowCollector {
    public final boolean enabled;
    public final int mode;
    public final String screenName;
    public final RemindSettingsViewModel viewModel;

    public SessionEventCollector(RemindSettingsViewModel remindSettingsViewModel, String str, int i, boolean z) {
        this.viewModel = remindSettingsViewModel;
        this.screenName = str;
        this.mode = i;
        this.enabled = z;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ResultState resultState = (ResultState) obj;
        boolean z = resultState instanceof UiError;
        BaseViewModel baseViewModel = this.viewModel;
        if (z) {
            baseViewModel.setState(new ServiceFactory(24));
        } else if (resultState instanceof LoadedResultState) {
            String str = this.screenName;
            int i = this.mode;
            boolean z2 = this.enabled;
            baseViewModel.reduce(new UpdateMealPlanRemindState(str, i, z2));
        }
        return Unit.INSTANCE;
    }
}
