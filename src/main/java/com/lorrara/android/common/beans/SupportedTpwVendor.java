/*
 * Describes a vendor by name, service ID and icon. ThirdPay.from copies these three into a payment
 * option, and ThirdPay matches vendors by serviceID.
 */
package com.lorrara.android.common.beans;

public class SupportedTpwVendor extends BaseBean {
    private String name;
    private String serviceID;
    private String icon;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getServiceID() {
        return serviceID;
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

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SupportedTpwVendor{");
        sb.append("name='").append(name).append('\'');
        sb.append(", serviceID='").append(serviceID).append('\'');
        sb.append(", icon='").append(icon).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
