/*
 * Holds upgrade information: a shouldUpgrade flag, the required version as an int, a display
 * string for that version and a download URL, each read back exactly as set.
 */
package com.lorrara.android.common.beans;

public class AppInfoNew extends BaseBean {

    private String displayRequiredVersionName;
    private String downloadUrl;
    /**
     * Numeric required version, kept apart from its display name; nothing here compares it with
     * the running app, and shouldUpgrade is stored rather than computed from it.
     */
    private int requiredVersion;
    private boolean shouldUpgrade;

    public String getDisplayRequiredVersionName() {
        return displayRequiredVersionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getRequiredVersion() {
        return requiredVersion;
    }

    public boolean isShouldUpgrade() {
        return shouldUpgrade;
    }

    public void setDisplayRequiredVersionName(String displayRequiredVersionName) {
        this.displayRequiredVersionName = displayRequiredVersionName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setRequiredVersion(int requiredVersion) {
        this.requiredVersion = requiredVersion;
    }

    public void setShouldUpgrade(boolean shouldUpgrade) {
        this.shouldUpgrade = shouldUpgrade;
    }
}
