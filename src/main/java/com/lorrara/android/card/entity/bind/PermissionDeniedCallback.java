package com.lorrara.android.card.entity.bind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The camera permission was refused: the card number is typed in instead. */
public class PermissionDeniedCallback implements Function0<Unit> {
    public final ScannerFragment fragment;

    public PermissionDeniedCallback(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.go2CardNumberBind(null);
        return Unit.INSTANCE;
    }
}
