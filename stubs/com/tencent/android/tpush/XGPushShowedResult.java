// Stand-in for Tencent's TPNS push SDK (com.tencent.android.tpush), which no registry here serves.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private final String activity;

    public XGPushShowedResult(String activity) {
        this.activity = activity;
    }

    /** The notification's target, a URI string. */
    public String getActivity() {
        return activity;
    }
}
