/*
 * Describes one automatic payment option by vendor, display name, service id and icon, using plain
 * accessors.
 */
package com.lorrara.android.common.beans;

public class AutoPayment extends BaseBean {

    /**
     * Known vendor values; vendor itself is a free String, so setVendor accepts any other value as
     * well.
     */
    public static final String VENDOR_LORRARA_PAY = "lorraraPay";
    public static final String VENDOR_MULTIPLE = "multiple";
    public static final String VENDOR_NEW_PAYMENT = "newPayment";
    public static final String VENDOR_TPW = "tpw";
    private String icon;
    private String name;
    private String serviceID;
    private String vendor;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getVendor() {
        return vendor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Lists vendor, name, serviceID and icon in that order, each quoted, e.g.
     * AutoPayment{vendor='tpw', name='x', serviceID='1', icon='y'}.
     */
    @Override
    public String toString() {
        return "AutoPayment{vendor='" + this.vendor + '\'' + ", name='" + this.name + '\'' + ", serviceID='" + this.serviceID + '\'' + ", icon='" + this.icon + '\'' + '}';
    }
}
