/*
 * Holds a list of CorpGroup entries and a list of other CorpForFilter entries, and defines value
 * equality over both lists. Intrinsics.areEqual lets either list be null: two null lists are
 * equal, while a null list never equals a non-null one.
 */
package com.lorrara.android.common.beans;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class MealPlanEntrance extends BaseBean {
    private List<CorpGroup> corpGroupList;
    private List<CorpForFilter> otherCorpList;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MealPlanEntrance mealPlanEntrance = (MealPlanEntrance) obj;
        return Intrinsics.areEqual(this.otherCorpList, mealPlanEntrance.otherCorpList) && Intrinsics.areEqual(this.corpGroupList, mealPlanEntrance.corpGroupList);
    }

    public List<CorpGroup> getCorpGroupList() {
        return this.corpGroupList;
    }

    public List<CorpForFilter> getOtherCorpList() {
        return this.otherCorpList;
    }

    /**
     * Follows equals with 31 as the multiplier: the otherCorpList hash times 31 plus the
     * corpGroupList hash, each null list counting as 0, so both null gives 0.
     */
    public int hashCode() {
        List<CorpForFilter> list = this.otherCorpList;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<CorpGroup> list2 = this.corpGroupList;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    public void setCorpGroupList(List<CorpGroup> list) {
        this.corpGroupList = list;
    }

    public void setOtherCorpList(List<CorpForFilter> list) {
        this.otherCorpList = list;
    }
}
