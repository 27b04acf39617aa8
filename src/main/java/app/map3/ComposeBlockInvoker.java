/*
 * Composable lambda with two bodies chosen by mode. Mode 0 calls ProductCartState with a padded
 * modifier and a handler built from state and onAction, and keeps that handler across runs. Mode 1
 * hands the same state and callback to TopAppBar. Mode is fixed by which constructor is used.
 */
package app.map3;

import app.state.Composer;

import app.state.ComposeNodeUpdater;

import app.state.ComposerEmptyKeys;

import app.state.ComposerImpl;

import app.order.model.MapMerchantDetail;

import app.aftersales.DispatchLambda;

import common.DeductionCountShowKt;

import pay.GoogleUnifyPayActivity;

import web.WebViewInterface;

import ui.Modifier2;

import ui.ModifierCompanion;

import core.Unit;

import functions.Function1;

import functions.Function2;

public final class ComposeBlockInvoker implements Function2 {
    public final int mode;
    public final MapMerchantDetail state;
    public final Function1 onAction;

    /**
     * Selects mode 1, the TopAppBar branch.
     */
    public ComposeBlockInvoker(int i, Function1 function1, MapMerchantDetail mapMerchantDetail) {
        this.mode = 1;
        this.state = mapMerchantDetail;
        this.onAction = function1;
    }

    /**
     * Selects mode 0, the ProductCartState branch.
     */
    public ComposeBlockInvoker(MapMerchantDetail mapMerchantDetail, Function1 function1) {
        this.mode = 0;
        this.state = mapMerchantDetail;
        this.onAction = function1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits matter here. For example, flags 2 give shouldRun false,
                // while 0, 1 or 3 give true.
                boolean shouldRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, the body is skipped and the group is closed
                // with skipToGroupEnd.
                if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                    float f = 16;
                    Modifier2 modifier2 = WebViewInterface.defaultNavBarPadding(androidx.compose.foundation.layout.a_2.q(ModifierCompanion.INSTANCE, f, 1, f, 77))
                            .then(androidx.compose.foundation.layout.d_2.c);
                    MapMerchantDetail state = this.state;
                    boolean stateChanged = composerImpl.changedInstance(state);
                    Function1 function1 = this.onAction;
                    boolean changed = stateChanged | composerImpl.changed(function1);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The handler is rebuilt only when state or onAction changed, or when nothing
                    // has been remembered yet. Otherwise the stored instance is reused, so
                    // ProductCartState gets the same lambda on each run.
                    if (changed || rememberedValue == ComposerEmptyKeys.INSTANCE) {
                        rememberedValue = new DispatchLambda(state, function1, 5);
                        composerImpl.updateRemembered(rememberedValue);
                    }
                    DeductionCountShowKt.ProductCartState(0, 510, composerImpl, null, modifier2, (Function1) rememberedValue, null, null, null, null, null, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only cast. A fresh value from changedFlags(1) is passed
                // to TopAppBar instead.
                int changedFlags = ComposeNodeUpdater.changedFlags(1);
                GoogleUnifyPayActivity.TopAppBar(this.state, this.onAction, composer2, changedFlags);
                return unit;
        }
    }
}
