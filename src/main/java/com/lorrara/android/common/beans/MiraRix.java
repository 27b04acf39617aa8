/*
 * Card bean of type ELECTRIC_CARD holding an ApiKeyV2, associated CorpForCard entries and an
 * auto-consume balance flag.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class MiraRix extends BaseCard {
    private ApiKeyV2 apiKeyV2;
    private List<CorpForCard> corps;
    private boolean isAutoConsumeUserBalance;

    /**
     * Sets BaseCard's type at construction, so every instance reports ELECTRIC_CARD unless
     * something calls setType again.
     */
    public MiraRix() {
        setType("ELECTRIC_CARD");
    }

    public ApiKeyV2 getApiKeyV2() {
        return this.apiKeyV2;
    }

    public List<CorpForCard> getCorps() {
        return this.corps;
    }

    public boolean isAutoConsumeUserBalance() {
        return this.isAutoConsumeUserBalance;
    }

    public void setApiKeyV2(ApiKeyV2 apiKeyV2) {
        this.apiKeyV2 = apiKeyV2;
    }

    public void setAutoConsumeUserBalance(boolean isAutoConsumeUserBalance) {
        this.isAutoConsumeUserBalance = isAutoConsumeUserBalance;
    }

    public void setCorps(List<CorpForCard> list) {
        this.corps = list;
    }
}
