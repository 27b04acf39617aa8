/*
 * Pairs a corpGroupId with a list of GroupData; groups sort by id alone but are equal only when
 * both id and list match.
 */
package com.lorrara.android.common.beans;

import app.ui5.CollectionUtils2;

import java.util.List;

public class CorpGroup extends BaseBean implements Comparable<CorpGroup> {
    private int corpGroupId;
    private List<GroupData> datas;

    /**
     * Orders by corpGroupId alone, so groups that share an id but hold different datas compare as
     * 0 here while equals tells them apart.
     */
    @Override
    public int compareTo(CorpGroup corpGroup) {
        return this.corpGroupId - corpGroup.corpGroupId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain CorpGroup.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CorpGroup corpGroup = (CorpGroup) obj;
        return this.corpGroupId == corpGroup.corpGroupId && CollectionUtils2.areEqual(this.datas, corpGroup.datas);
    }

    public int getCorpGroupId() {
        return this.corpGroupId;
    }

    public List<GroupData> getDatas() {
        return this.datas;
    }

    /**
     * Hashes the same two fields that equals compares, as 31 times the id plus the list hash, with
     * a null list counting as 0; for id 2 and a null list the result is 62.
     */
    @Override
    public int hashCode() {
        int result = this.corpGroupId * 31;
        List<GroupData> list = this.datas;
        return result + (list != null ? list.hashCode() : 0);
    }

    public void setCorpGroupId(int corpGroupId) {
        this.corpGroupId = corpGroupId;
    }

    public void setDatas(List<GroupData> list) {
        this.datas = list;
    }
}
