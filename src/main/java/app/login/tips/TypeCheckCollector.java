/*
 * Collects ResultState values for a RemindSettingsViewModel in one of two modes chosen by kind.
 * Kind 0 reduces every emitted value into the view model through a StateUpdater tagged 21. Any
 * other kind acts only on a LoadedResultState: it sets loading to true and then applies push
 * settings with true and a StringActionHandler bound to the same view model.
 */
package app.login.tips;

import android.content.Context;

import app.auth4.LoadedResultState;
import app.auth4.ResultState;
import app.auth4.ResultUtilsKt;

import evvidor.StateUpdater;

import app.ui6.PushConfigHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TypeCheckCollector implements FlowCollector {
    public final RemindSettingsViewModel viewModel;
    public final int kind;

    public TypeCheckCollector(RemindSettingsViewModel remindSettingsViewModel, int i) {
        this.kind = i;
        this.viewModel = remindSettingsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        RemindSettingsViewModel remindSettingsViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                remindSettingsViewModel.reduce(new StateUpdater((ResultState) obj, 21));
                break;
            default:
                ResultState resultState = (ResultState) obj;
                LoadedResultState emptyResult = ResultUtilsKt.EMPTY_RESULT;
                // In this mode errors and every non-loaded state are ignored, and loading is left
                // untouched.
                if (resultState instanceof LoadedResultState) {
                    remindSettingsViewModel.loading.setValue(Boolean.TRUE);
                    PushConfigHelper.applyPushSettings((Context) remindSettingsViewModel.contextHolder.context, true, new StringActionHandler(remindSettingsViewModel, 2));
                }
                break;
        }
        return unit;
    }
}
