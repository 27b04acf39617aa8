package com.lorrara.android.common.beans;

/**
 * A card of the card pages; type ("ENTITY_CARD", "ELECTRIC_CARD", "RFID_TEMP_CARD") picks its page.
 */
public class BaseCard extends BaseBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
