/*
 * Wraps a single boolean, false by default; the getter keeps the field's is prefix while the
 * setter drops it.
 */
package com.lorrara.android.common.beans;

public class RetrieveMealViaQrcode extends BaseBean {
    private boolean isRetrieveCorpMealViaQRCode;

    public boolean isRetrieveCorpMealViaQRCode() {
        return isRetrieveCorpMealViaQRCode;
    }

    public void setRetrieveCorpMealViaQRCode(boolean retrieveCorpMealViaQRCode) {
        isRetrieveCorpMealViaQRCode = retrieveCorpMealViaQRCode;
    }
}
