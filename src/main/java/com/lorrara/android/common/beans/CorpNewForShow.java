package com.lorrara.android.common.beans;

/**
 * A corp as a QR code or a temporary card lists it (QRCodeData.corps, RfidTempCard.bindingCorpList);
 * label is the name shown for it.
 */
public class CorpNewForShow extends BaseBean {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
