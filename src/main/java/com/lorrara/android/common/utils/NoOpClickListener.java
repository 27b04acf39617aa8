/*
 * Dialog listener that ignores every click: the constructors only store kind, 0 when given an
 * owner and 1 otherwise, and onClick reads that value without acting on it.
 */
package com.lorrara.android.common.utils;

import android.content.DialogInterface;

import com.amap.api.col._3sl.Z_2;

// Click listener whose variants all do nothing.
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NoOpClickListener() {
        kind = 1;
    }

    public NoOpClickListener(Z_2 owner) {
        kind = 0;
    }

    private final void ignoreClick(DialogInterface dialog, int which) {
    }

    private final void ignoreOtherClick(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
    }
}
