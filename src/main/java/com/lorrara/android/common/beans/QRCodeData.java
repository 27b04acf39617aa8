/*
 * Describes a place reached through a scanned code. It holds an id, name, address and pickup
 * location, a joined flag, a list of corps, email suffix restrictions, a reference token and a
 * customer id. QrPayCheckData embeds it as contractParty. It is a plain holder and does no
 * matching or validation.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class QRCodeData extends BaseBean {
    /**
     * Defaults to false. Its getter is named isHasJoined.
     */
    private boolean hasJoined;
    /**
     * A long that reads 0 when unset.
     */
    private long id;
    private String name;
    private String address;
    private String pickupLocation;
    private List<CorpNewForShow> corps;
    /**
     * A list of suffix strings, which may be null or empty. Nothing in this class checks an
     * address against them.
     */
    private List<String> emailSuffixRestrictions;
    private String referenceToken;
    private String customerId;

    public String getAddress() {
        return address;
    }

    public List<CorpNewForShow> getCorps() {
        return corps;
    }

    public String getCustomerId() {
        return customerId;
    }

    public List<String> getEmailSuffixRestrictions() {
        return emailSuffixRestrictions;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getReferenceToken() {
        return referenceToken;
    }

    public boolean isHasJoined() {
        return hasJoined;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCorps(List<CorpNewForShow> corps) {
        this.corps = corps;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmailSuffixRestrictions(List<String> emailSuffixRestrictions) {
        this.emailSuffixRestrictions = emailSuffixRestrictions;
    }

    public void setHasJoined(boolean hasJoined) {
        this.hasJoined = hasJoined;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setReferenceToken(String referenceToken) {
        this.referenceToken = referenceToken;
    }
}
