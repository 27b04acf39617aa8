// Stand-in for Tencent's TPNS push SDK (com.tencent.android.tpush), which no registry here serves.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private String activity;

    /** The notification's target, a URI string. */
    public String getActivity() {
        return activity;
    }
}
