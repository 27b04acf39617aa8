/*
 * Pairs a list of Cafeteria entries with a delivery-empty flag. The field is named
 * isDeliveryEmpty, while its accessors are isDeliveryEmpty and setDeliveryEmpty.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class MyCafeteria extends BaseBean {
    private List<Cafeteria> cafeterias;

    private boolean isDeliveryEmpty;

    public List<Cafeteria> getCafeterias() {
        return this.cafeterias;
    }

    public boolean isDeliveryEmpty() {
        return this.isDeliveryEmpty;
    }

    public void setCafeterias(List<Cafeteria> cafeterias) {
        this.cafeterias = cafeterias;
    }

    public void setDeliveryEmpty(boolean isDeliveryEmpty) {
        this.isDeliveryEmpty = isDeliveryEmpty;
    }
}
