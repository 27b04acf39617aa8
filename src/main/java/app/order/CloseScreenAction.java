/*
 * Checks five conditions in a fixed order and acts only on the first one that holds. Each of the
 * four c1_2 values is tested with e(), and the order state counts as open when its current value
 * equals c9.g0_2.Open. The matching case launches its own suspend block on scope through yh.D_2.z,
 * and the later checks are not read. The activity finish is reached only after all five checks
 * fail.
 */
package app.order;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import u0.c1_2;
import app.order.CheckNoticeSuspend;
import app.order.RetryLoadSuspend;
import app.order.RefreshStateSuspend;
import app.order.CloseConnectionSuspend;
import app.order.ConsumeOpenedNoticeSuspend;

public final class CloseScreenAction implements Function0 {
    public final c1_2 firstCondition;

    public final CoroutineScope scope;

    public final c1_2 secondCondition;

    public final c1_2 thirdCondition;

    public final c9.f0_2 orderState;

    public final c1_2 fourthCondition;

    public final Context context;

    public final HomeViewModel viewModel;

    public CloseScreenAction(c1_2 firstCondition, CoroutineScope scope, c1_2 secondCondition,
                             c1_2 thirdCondition, c9.f0_2 orderState, c1_2 fourthCondition,
                             Context context, HomeViewModel viewModel) {
        this.firstCondition = firstCondition;
        this.scope = scope;
        this.secondCondition = secondCondition;
        this.thirdCondition = thirdCondition;
        this.orderState = orderState;
        this.fourthCondition = fourthCondition;
        this.context = context;
        this.viewModel = viewModel;
    }

    // Closes the first visible sheet or the open drawer; finishes the activity when nothing is shown.
    @Override
    public final Object invoke() {
        Context context = this.context;
        c1_2 firstCondition = this.firstCondition;
        boolean firstMet = firstCondition.e();
        CoroutineScope scope = this.scope;
        // When firstCondition holds, the second, third and fourth conditions and the order state
        // are never read.
        if (firstMet) {
            yh.D_2.z(scope, null, null,
                    new CheckNoticeSuspend(firstCondition, null), 3);
        } else {
            c1_2 secondCondition = this.secondCondition;
            if (secondCondition.e()) {
                yh.D_2.z(scope, null, null,
                        new RetryLoadSuspend(secondCondition, null), 3);
            } else {
                c1_2 thirdCondition = this.thirdCondition;
                if (thirdCondition.e()) {
                    yh.D_2.z(scope, null, null,
                            new RefreshStateSuspend(thirdCondition, null), 3);
                } else {
                    c9.f0_2 orderState = this.orderState;
                    // Reads the current value from orderState.c.i. Only the Open state launches
                    // CloseConnectionSuspend; any other state falls through to the fourth
                    // condition.
                    if (((c9.g0_2) ((A0.j0_2) orderState.c.i).getValue()) == c9.g0_2.Open) {
                        yh.D_2.z(scope, null, null,
                                new CloseConnectionSuspend(orderState, null), 3);
                    } else {
                        c1_2 fourthCondition = this.fourthCondition;
                        if (fourthCondition.e()) {
                            // ConsumeOpenedNoticeSuspend is the only block that also receives the
                            // view model, together with a false flag.
                            yh.D_2.z(scope, null, null,
                                    new ConsumeOpenedNoticeSuspend(fourthCondition, viewModel, false, null), 3);
                        } else {
                            // If context is not an Activity, the cast throws ClassCastException,
                            // which the empty catch swallows, so the call returns Unit with no
                            // effect.
                            try {
                                ((Activity) context).finish();
                            } catch (Exception e2) {
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
