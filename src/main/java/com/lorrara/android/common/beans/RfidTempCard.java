/*
 * Extends BaseCard with the fields of one card: a window given by startTime and endTime longs, a
 * cardId and outsideNo, a layout string, cover and back image URLs, a contract party name, and the
 * list of bound CorpNewForShow entries.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class RfidTempCard extends BaseCard {
    /**
     * startTime and endTime are longs defaulting to 0; unlike RechargeValidityPeriod no scaling
     * happens here, and nothing checks that startTime comes before endTime.
     */
    private long endTime;
    private long startTime;
    private String cardId;
    /**
     * Image locations are stored as plain strings; no loading or URL checks take place in this
     * class.
     */
    private String backImageUrl;
    private String outsideNo;
    private String layout;
    private String coverImageUrl;
    private String contractPartyName;
    /**
     * The setter stores the list reference it is given, so later changes a caller makes to that
     * list show through getBindingCorpList.
     */
    private List<CorpNewForShow> bindingCorpList;

    public String getBackImageUrl() {
        return backImageUrl;
    }

    public List<CorpNewForShow> getBindingCorpList() {
        return bindingCorpList;
    }

    public String getCardId() {
        return cardId;
    }

    public String getContractPartyName() {
        return contractPartyName;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getLayout() {
        return layout;
    }

    public String getOutsideNo() {
        return outsideNo;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setBackImageUrl(String backImageUrl) {
        this.backImageUrl = backImageUrl;
    }

    public void setBindingCorpList(List<CorpNewForShow> bindingCorpList) {
        this.bindingCorpList = bindingCorpList;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setContractPartyName(String contractPartyName) {
        this.contractPartyName = contractPartyName;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setOutsideNo(String outsideNo) {
        this.outsideNo = outsideNo;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
