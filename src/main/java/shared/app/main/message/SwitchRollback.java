package shared.app.main.message;

import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;

import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.common.views.MESwitch;

import app.dispatch2.ApiException;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The push settings page's switch request: when it fails, the switch goes back to its former state
 * (the listeners have already set the model) and the error is shown.
 */
final class SwitchRollback implements SingleObserver<Object> {
    private final CompoundButton buttonView;
    private final boolean isChecked;
    private final Runnable restoreModel;

    SwitchRollback(CompoundButton buttonView, boolean isChecked, Runnable restoreModel) {
        this.buttonView = buttonView;
        this.isChecked = isChecked;
        this.restoreModel = restoreModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onError(Throwable e) {
        restoreModel.run();
        // The page's switch is the MESwitch around the button; its setChecked does not call back.
        ViewParent parent = buttonView.getParent();
        while (parent instanceof View && !(parent instanceof MESwitch)) parent = parent.getParent();
        if (parent instanceof MESwitch) ((MESwitch) parent).setChecked(!isChecked);
        ToastHelper.showToastMessage(e instanceof ApiException ? ((ApiException) e).errorDescription : String.valueOf(e.getMessage()));
    }
}
