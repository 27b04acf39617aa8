package app.checkout3;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class TablewareEventEmitter implements Function0 {

    public final int branch;
    public final OrderConfirmViewModel viewModel;
    public TablewareEventEmitter(OrderConfirmViewModel viewModel, int branch) {
            this.branch = branch;
            this.viewModel = viewModel;
    }


    @Override
    public final Object invoke() {
        // 0 opens the tableware picker, and 1 sends BizType. Any other value starts a prefetch in
        // the view model scope, which ends with the view model.
        switch (this.branch) {
            case 0: {
                this.viewModel.sendEvent(OpenTablewareEvent.INSTANCE);
                break;
            }
            case 1: {
                this.viewModel.sendEvent(BizType.INSTANCE);
                break;
            }
            default : {
                OrderConfirmViewModel vm = this.viewModel;
                CoroutineScope vmScope = ViewModelKt.getViewModelScope(vm);
                yh.D_2.z(vmScope, null, null, new PrefetchOrderConfirm(vm, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
