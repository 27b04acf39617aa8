/*
 * Card bean tagged ENTITY_CARD at construction, holding images, id, number, layout, custom text,
 * CorpForCard entries and two flags. isForeign is the one derived value: it combines the stored
 * flag with the card number.
 */
package com.lorrara.android.common.beans;

import app.util3.StringUtils;

import java.util.List;

public class EntityCard extends BaseCard {
    private boolean autoConsumeUserBalance;
    private String backImg;
    private long cardId;
    private String cardNumber;
    private List<CorpForCard> corps;
    private String coverImg;
    private String custom;
    private boolean isForeign;
    private String layout;

    /**
     * Every instance starts with BaseCard's type set to ENTITY_CARD, which tells it apart from
     * MiraRix, which sets ELECTRIC_CARD.
     */
    public EntityCard() {
        setType("ENTITY_CARD");
    }

    public String getBackImg() {
        return this.backImg;
    }

    public long getCardId() {
        return this.cardId;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public List<CorpForCard> getCorps() {
        return this.corps;
    }

    public String getCoverImg() {
        return this.coverImg;
    }

    public String getCustom() {
        return this.custom;
    }

    public String getLayout() {
        return this.layout;
    }

    public boolean isAutoConsumeUserBalance() {
        return this.autoConsumeUserBalance;
    }

    /**
     * Returns true when the stored flag is set, or otherwise when StringUtils.isBlank reports the
     * card number blank, so a card with no number still counts as foreign after setForeign(false).
     */
    public boolean isForeign() {
        return this.isForeign || StringUtils.isBlank(this.cardNumber);
    }

    public void setAutoConsumeUserBalance(boolean autoConsumeUserBalance) {
        this.autoConsumeUserBalance = autoConsumeUserBalance;
    }

    public void setBackImg(String str) {
        this.backImg = str;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setCardNumber(String str) {
        this.cardNumber = str;
    }

    public void setCorps(List<CorpForCard> list) {
        this.corps = list;
    }

    public void setCoverImg(String str) {
        this.coverImg = str;
    }

    public void setCustom(String str) {
        this.custom = str;
    }

    /**
     * Sets only the stored flag; isForeign can still return true because of the card number.
     */
    public void setForeign(boolean isForeign) {
        this.isForeign = isForeign;
    }

    public void setLayout(String str) {
        this.layout = str;
    }
}
