/*
 * Kotlin no-argument callback that drives SelectAddressActivity by actionId and always returns
 * Unit. Id 0 hands runAction a kind 3 callback, which presses back, and id 1 hands it a kind 2
 * callback, which confirms the selection. Any id other than 0, 1 or 2 presses back directly.
 */
package com.lorrara.android.cart;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SelectAddressCallback implements Function0 {
    public final        int                actionId;
    public final SelectAddressActivity activity;

    public SelectAddressCallback(SelectAddressActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final SelectAddressActivity activity;
        int actionId;
        Unit retVal = Unit.INSTANCE;
        activity = this.activity;
        actionId = this.actionId;
        switch (actionId) {
            case 0: {
                activity.runAction(new SelectAddressCallback(activity, 3));
            }
            break;
            case 1: {
                activity.runAction(new SelectAddressCallback(activity, 2));
            }
            break;
            case 2: {
                activity.confirmSelection();
            }
            break;
            default: {
                activity.onBackPressed();
            }
        }

        return retVal;
    }
}
