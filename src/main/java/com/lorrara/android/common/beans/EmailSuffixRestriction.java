/*
 * Carries a list of email suffixes and a separate hasRestriction flag; the two are stored
 * independently, so nothing here ties the flag to whether the list is null or empty.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class EmailSuffixRestriction extends BaseBean {
    private List<String> emailSuffixRestrictions;
    private boolean hasRestriction;

    public List<String> getEmailSuffixRestrictions() {
        return this.emailSuffixRestrictions;
    }

    public boolean isHasRestriction() {
        return this.hasRestriction;
    }

    public void setEmailSuffixRestrictions(List<String> list) {
        this.emailSuffixRestrictions = list;
    }

    public void setHasRestriction(boolean hasRestriction) {
        this.hasRestriction = hasRestriction;
    }
}
