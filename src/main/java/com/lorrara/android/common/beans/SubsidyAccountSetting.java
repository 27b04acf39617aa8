/*
 * Carries a subsidy account's consumption settings: whether consumption is allowed, whether a
 * consumption rule exists along with its display text, a meal-plan restriction flag, and a list of
 * BillDisplayItem entries for the available meal plans. Every member is a plain accessor with no
 * validation.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class SubsidyAccountSetting extends BaseBean {

    private List<BillDisplayItem> availableMealplanList;
    private String displayConsumptionRule;
    private boolean allowConsumption;
    private boolean hasConsumptionRule;
    private boolean isMealplanRestricted;

    public List<BillDisplayItem> getAvailableMealplanList() {
        return availableMealplanList;
    }

    public String getDisplayConsumptionRule() {
        return displayConsumptionRule;
    }

    public boolean isAllowConsumption() {
        return allowConsumption;
    }

    public boolean isHasConsumptionRule() {
        return hasConsumptionRule;
    }

    /**
     * The accessor names keep the field's own is prefix, so the getter is isIsMealplanRestricted
     * and the setter is setIsMealplanRestricted. Any code that looks them up by name must use
     * these exact spellings.
     */
    public boolean isIsMealplanRestricted() {
        return isMealplanRestricted;
    }

    public void setAllowConsumption(boolean allowConsumption) {
        this.allowConsumption = allowConsumption;
    }

    public void setAvailableMealplanList(List<BillDisplayItem> availableMealplanList) {
        this.availableMealplanList = availableMealplanList;
    }

    public void setDisplayConsumptionRule(String displayConsumptionRule) {
        this.displayConsumptionRule = displayConsumptionRule;
    }

    public void setHasConsumptionRule(boolean hasConsumptionRule) {
        this.hasConsumptionRule = hasConsumptionRule;
    }

    public void setIsMealplanRestricted(boolean isMealplanRestricted) {
        this.isMealplanRestricted = isMealplanRestricted;
    }
}
