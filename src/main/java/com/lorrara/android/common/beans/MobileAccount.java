/*
 * Carries a mobile number with a verified flag and renders both as text in toString.
 */
package com.lorrara.android.common.beans;

public class MobileAccount extends BaseBean {
    /**
     * A fixed value keeps the Java serialization identity unchanged when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 8062463750064330878L;
    private String mobileNumber;

    private boolean verified;

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public boolean getVerified() {
        return this.verified;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * For number "abc" and verified true the result is MobileAccount{mobileNumber='abc',
     * verified=true}; a null number appends as the text null.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MobileAccount{mobileNumber='");
        stringBuilder.append(this.mobileNumber);
        stringBuilder.append('\'');
        stringBuilder.append(", verified=");
        stringBuilder.append(this.verified);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
