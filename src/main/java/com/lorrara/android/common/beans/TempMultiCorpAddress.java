/*
 * Holds a pending address choice: a final-value object, the floor parts of the address, an
 * optional remark and a selected flag, all set through the constructor or setters. getFullAddress
 * builds the display string from the floor parts and the remark.
 */
package com.lorrara.android.common.beans;

import android.text.TextUtils;

import com.lorrara.android.common.utils.StringUtils;

import java.util.List;

public class TempMultiCorpAddress extends BaseBean {
    private MultiCorpAddressFinalValue finalValue;
    private List<String> addressFloorList;
    private String addressRemark;
    private boolean selected;

    public TempMultiCorpAddress(MultiCorpAddressFinalValue finalValue, List<String> addressFloorList,
                                String addressRemark, boolean selected) {
        this.finalValue = finalValue;
        this.addressFloorList = addressFloorList;
        this.addressRemark = addressRemark;
        this.selected = selected;
    }

    public List<String> getAddressFloorList() {
        return addressFloorList;
    }

    public String getAddressRemark() {
        return addressRemark;
    }

    public MultiCorpAddressFinalValue getFinalValue() {
        return finalValue;
    }

    /**
     * Joins the floor parts with no separator, then appends the remark only if it is not blank.
     * For example, ["B2", "3F"] with remark "door 5" gives "B23Fdoor 5", and with a blank remark
     * gives "B23F". addressFloorList must be set before this is called.
     */
    public String getFullAddress() {
        String fullAddress = TextUtils.join("", addressFloorList);
        if (StringUtils.isNotBlankString(addressRemark)) {
            fullAddress = fullAddress + addressRemark;
        }
        return fullAddress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAddressFloorList(List<String> addressFloorList) {
        this.addressFloorList = addressFloorList;
    }

    public void setAddressRemark(String addressRemark) {
        this.addressRemark = addressRemark;
    }

    public void setFinalValue(MultiCorpAddressFinalValue finalValue) {
        this.finalValue = finalValue;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
