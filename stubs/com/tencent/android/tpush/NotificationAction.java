// Stand-in for Tencent's TPNS push SDK (com.tencent.android.tpush), which no registry here serves.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0),
    delete(2);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
