package com.lorrara.android.common.beans;

import java.util.List;

/**
 * Groups a user's EntityCard with two lists of corporations: one holding Client objects and one
 * holding CorpForCard objects.
 */
public class ByClient extends BaseBean {
    private EntityCard userCard;
    /**
     * The two lists have different element types, so callers handle each one separately; either
     * list is null until set.
     */
    private List<Client> withClientCorpList;
    private List<CorpForCard> withoutClientCorpList;

    public EntityCard getUserCard() {
        return this.userCard;
    }

    public List<Client> getWithClientCorpList() {
        return this.withClientCorpList;
    }

    public List<CorpForCard> getWithoutClientCorpList() {
        return this.withoutClientCorpList;
    }

    public void setUserCard(EntityCard entityCard) {
        this.userCard = entityCard;
    }

    public void setWithClientCorpList(List<Client> list) {
        this.withClientCorpList = list;
    }

    public void setWithoutClientCorpList(List<CorpForCard> list) {
        this.withoutClientCorpList = list;
    }

}
