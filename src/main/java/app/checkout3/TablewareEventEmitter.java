/*
 * Callback whose invoke acts on an OrderConfirmViewModel according to a fixed branch number.
 * Branch 0 sends OpenTablewareEvent and branch 1 sends BizType. Any other value hands a new
 * PrefetchOrderConfirm and the view model's coroutine scope to yh.D_2.z.
 */
package app.checkout3;

import androidx.lifecycle.ViewModelKt;

public final class TablewareEventEmitter implements Uf.a_2 {

    public final int branch;
    public final OrderConfirmViewModel viewModel;
    public TablewareEventEmitter(OrderConfirmViewModel viewModel, int branch) {
            this.branch = branch;
            this.viewModel = viewModel;
    }


    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                this.viewModel.sendEvent(OpenTablewareEvent.INSTANCE);
                break;
            }
            case 1: {
                this.viewModel.sendEvent(BizType.INSTANCE);
                break;
            }
            // Covers every branch except 0 and 1, for example 2 or -1.
            default : {
                OrderConfirmViewModel vm = this.viewModel;
                yh.A_2 vmScope = ViewModelKt.getViewModelScope(vm);
                yh.D_2.z(vmScope, null, null, new PrefetchOrderConfirm(vm, null), 3);
            }
        }
        return Gf.E_2.a;
    }
}
