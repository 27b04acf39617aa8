/*
 * Describes one corp address with an address string, a pick-up location, a unique id and a
 * selected flag, as an ApiBean. The address field is protected and has a setter but no getter
 * here, so it can be read only from subclasses or from this package.
 */
package com.lorrara.android.common.beans;

public class CorpAddress extends ApiBean {
    private static final long serialVersionUID = 3479235991407888712L;
    protected String address;
    protected String pickUpLocation;
    private boolean selected;
    protected String uniqueId;

    public String getPickUpLocation() {
        return this.pickUpLocation;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
