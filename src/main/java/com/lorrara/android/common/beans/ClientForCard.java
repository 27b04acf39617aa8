/*
 * Variant of CorpForCard that adds a corp list string and sets the inherited type to 2 on
 * construction.
 */
package com.lorrara.android.common.beans;

public class ClientForCard extends CorpForCard {
    private String corpList;

    public ClientForCard() {
        setType(2);
    }

    public String getCorpList() {
        return this.corpList;
    }

    public void setCorpList(String corpList2) {
        this.corpList = corpList2;
    }
}
