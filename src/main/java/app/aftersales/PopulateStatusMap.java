/*
 * Coroutine body that writes the value 1 into the view model's refund-result map for every product
 * available for after-sale in the form. Each entry is keyed by the product's unique number. create
 * makes a fresh instance over the same form and view model, and invoke runs it once to completion.
 */
package app.aftersales;

import app.order.model.AftersaleFormWrapper;
import app.order.model.UIOrderProduct;
import app.order3.AvailableAftersaleProduct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PopulateStatusMap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AftersaleFormWrapper items;
    public final AfterSalesViewModel owner;

    public PopulateStatusMap(AftersaleFormWrapper uiAftersaleFormWrapper, AfterSalesViewModel afterSalesViewModel, Continuation continuation) {
        super(2, continuation);
        items = uiAftersaleFormWrapper;
        owner = afterSalesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PopulateStatusMap(items, owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PopulateStatusMap provider = (PopulateStatusMap) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        provider.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        for (AvailableAftersaleProduct uIOrderProduct : items.getAvailableAftersaleProducts()) {
            // put overwrites, so a duplicate unique number leaves a single entry holding 1. An
            // empty product list leaves the map unchanged, and entries for other keys are never
            // removed.
            owner.getRefundResult().put(uIOrderProduct.getUniqueNo(), new Integer(1));
        }
        return Unit.INSTANCE;
    }
}
