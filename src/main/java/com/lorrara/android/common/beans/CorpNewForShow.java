package com.lorrara.android.common.beans;

/**
 * A corp as a QR code or a temporary card lists it (QRCodeData.corps, RfidTempCard.bindingCorpList);
 * label is the name shown for it.
 */
public class CorpNewForShow extends BaseBean {
    private String id;
    private String label;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
