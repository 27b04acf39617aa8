/*
 * Dialog button listener whose behaviour is chosen by kind: kind 2 casts target to
 * StringArrayCallback and calls onResult2 with no strings; any other kind does nothing on click.
 */
package com.lorrara.android.common.utils;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0 and 1 and the SSL error kind (library internals) are kept in left-out/.
        switch (kind) {
            case 2:
                {
                    // A non-null target of another type throws ClassCastException here; a null one
                    // is ignored.
                    StringArrayCallback callback = (StringArrayCallback) target;
                    if (callback != null) {
                        callback.onResult2();
                    }
                    return;
                }
        }
    }
}
