/*
 * A two-argument callback over a navigator and an OrderViewModel whose behaviour is fixed by the
 * constructor. In mode 0 it renders TrackingScreen.ViewModelScreen, and in any other mode it pops
 * the back stack carrying the order's payment data. Both branches return Unit.
 */
package app.order5;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

import app.navigation3.NavRouteUtilsKt;

import app.state.ComposeNodeUpdater;

import androidx.compose.runtime.Composer;

import app.ui6.TrackingScreen;

public final class PaymentTaskRunnable implements Function2 {
    public final int mode;
    public final NavHostController request;
    public final OrderViewModel context;

    public PaymentTaskRunnable(NavHostController navigator, OrderViewModel orderViewModel) {
        // The two-argument constructor selects the back-stack branch.
        this.mode = 1;
        this.request = navigator;
        this.context = orderViewModel;
    }

    // The int only selects this overload; it always builds the composable variant.
    public PaymentTaskRunnable(NavHostController navigator, OrderViewModel orderViewModel, int i) {
        this.mode = 0;
        this.request = navigator;
        this.context = orderViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The expected argument types differ by mode: Composer and Integer for 0, Integer and
        // String for the rest. A mismatch fails at the casts.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TrackingScreen.ViewModelScreen(this.request, this.context, composer, ComposeNodeUpdater.readInt(1));
                break;
            default:
                ((Integer) obj).getClass();
                String str = (String) obj2;
                OrderViewModel orderViewModel = this.context;
                // Only orderType and orderNo come from the view model; the other
                // PopBackWithPayData arguments are fixed at null, false and false.
                NavRouteUtilsKt.consumeBackStack(this.request, new PopBackWithPayData(orderViewModel.orderType, orderViewModel.orderNo, null, false, false));
                break;
        }
        return Unit.INSTANCE;
    }
}
