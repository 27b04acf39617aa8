/*
 * Wraps the list of custom logo settings, one CustomLogoItem per entry, with no logic beyond get
 * and set.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class CustomLogo extends BaseBean {
    private List<CustomLogoItem> customLogoSetting;

    public List<CustomLogoItem> getCustomLogoSetting() {
        return this.customLogoSetting;
    }

    public void setCustomLogoSetting(List<CustomLogoItem> customLogoSetting) {
        this.customLogoSetting = customLogoSetting;
    }
}
