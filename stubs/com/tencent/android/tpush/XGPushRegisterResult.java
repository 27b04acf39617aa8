// Stand-in for Tencent's TPNS push SDK (com.tencent.android.tpush), which no registry here serves.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private String token;

    public String getToken() {
        return token;
    }
}
