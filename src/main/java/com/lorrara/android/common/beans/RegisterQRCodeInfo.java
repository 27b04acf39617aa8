/*
 * Pairs a QRCodeData payload with a type string; the two constants give the type values the code
 * names, and nothing here checks that type matches either of them.
 */
package com.lorrara.android.common.beans;

public class RegisterQRCodeInfo extends BaseBean {
    public static final String TYPE_INVITATION = "ContractPartyInvitation";
    public static final String TYPE_CAFETERIA = "Cafeteria";

    private QRCodeData payload;
    private String type;

    public QRCodeData getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    public void setPayload(QRCodeData payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }
}
