/*
 * Runs the cleanup for a Compose disposable effect, chosen by kind. It either unbinds every camera
 * use case or returns a bill view model to its loading, empty-list state.
 */
package app.camera2;

import com.lorrara.checkout.android.balance.api.BillList;

import app.bill.BaseBillViewModel;

import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.compose.runtime.DisposableEffectResult;


public final class DisposableAction implements DisposableEffectResult {

    public final Object target;
    public final int kind;

    public DisposableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        // Only kinds 0 and 9 do anything; any other kind makes dispose a no-op.
        switch (kind) {
            case 0:
                ((ProcessCameraProvider) target).unbindAll();
                return;
            case 9:
                BaseBillViewModel viewModel2 = (BaseBillViewModel) target;
                viewModel2.reset();
                // These writes come after reset, so for the observers of this call, loading true
                // and an empty bill list are the final values.
                viewModel2.getLoading().setValue(Boolean.TRUE);
                viewModel2.getBills().setValue(BillList.EMPTY);
                return;
        }
    }
}
