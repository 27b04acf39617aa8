/*
 * Composable lambda wrapper that re-invokes OrderScreen with its captured state and order view
 * model, passing along the composer it receives.
 */
package app.compose2;

import kotlin.Unit;

import J2.B_2;

import kotlin.jvm.functions.Function2;

import app.checkout.lambda.OrderViewModel;

import A0.n_2;

import app.ui6.OrderComposables;

public final class ColumnInvoker implements Function2 {
    /**
     * State object handed unchanged to OrderScreen on every invocation.
     */
    public final B_2 state;
    public final OrderViewModel item;
    public final int kind;

    public ColumnInvoker(B_2 state, OrderViewModel viewModel, int i, int i2) {
        this.kind = i2;
        this.state = state;
        this.item = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        // All three branches make the same call, so every kind renders OrderScreen the same way.
        switch (i) {
            case 0: {
                // The value returned for 1 is passed as OrderScreen's changed-flags argument.
                int changedFlags = A0.B_2.w(1);
                OrderComposables.OrderScreen(this.state, this.item, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = A0.B_2.w(1);
                OrderComposables.OrderScreen(this.state, this.item, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = A0.B_2.w(1);
                OrderComposables.OrderScreen(this.state, this.item, composer, changedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
