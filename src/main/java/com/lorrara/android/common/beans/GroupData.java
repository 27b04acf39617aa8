/*
 * Describes a titled group of CorpForFilter entries with a skip flag and a GroupType. Three
 * factories build the ALL, OTHER and SINGLE kinds with skip set to true. The public no-argument
 * constructor leaves type NORMAL, skip false and title null for the setters to fill. Ordering uses
 * only the title, while equality and hashing use title, skip and corps but not type.
 */
package com.lorrara.android.common.beans;

import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class GroupData extends BaseBean implements Comparable<GroupData> {
    private List<CorpForFilter> corps;
    private boolean skip;
    private String title;
    private GroupType type = GroupType.NORMAL;

    public enum GroupType {
        NORMAL,
        SINGLE,
        ALL,
        OTHER
    }

    public GroupData() {
    }

    /**
     * Takes the title from a string resource through MyApplication and leaves corps null.
     */
    public static GroupData buildAll() {
        return new GroupData(MyApplication.getStringOrEmpty(R.string.appears_femeican_all), true, GroupType.ALL, null);
    }

    public static GroupData buildOther(List<CorpForFilter> list) {
        return new GroupData(MyApplication.getStringOrEmpty(R.string.groupTitle_other), true, GroupType.OTHER, list);
    }

    /**
     * Wraps the one corp in a new single-element list and takes the group title from it, so a null
     * argument throws NullPointerException at getGroupTitle.
     */
    public static GroupData buildSingle(CorpForFilter corpForFilter) {
        GroupType groupType = GroupType.SINGLE;
        String groupTitle = corpForFilter.getGroupTitle();
        ArrayList arrayList = new ArrayList();
        arrayList.add(corpForFilter);
        return new GroupData(groupTitle, true, groupType, arrayList);
    }

    /**
     * Compares titles with String.compareTo, so "A" sorts before "B", and two groups of different
     * type that share a title compare as 0.
     */
    public int compareTo(GroupData groupData) {
        return this.title.compareTo(groupData.title);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GroupData groupData = (GroupData) obj;
        return this.skip == groupData.skip && this.title.equals(groupData.title) && Intrinsics.areEqual(this.corps, groupData.corps);
    }

    public List<CorpForFilter> getCorps() {
        return this.corps;
    }

    public String getTitle() {
        return this.title;
    }

    public GroupType getType() {
        return this.type;
    }

    /**
     * Combines the same fields as equals: with title hash h, skip true and corps null, the result
     * is (h*31+1)*31.
     */
    public int hashCode() {
        int hashCode = this.title.hashCode();
        int i = this.skip ? 1 : 0;
        return (((hashCode * 31) + i) * 31) + (this.corps != null ? this.corps.hashCode() : 0);
    }

    public boolean isSkip() {
        return this.skip;
    }

    public void setCorps(List<CorpForFilter> list) {
        this.corps = list;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(GroupType groupType) {
        this.type = groupType;
    }

    private GroupData(String title, boolean skip, GroupType type, List<CorpForFilter> corps) {
        this.title = title;
        this.skip = skip;
        this.type = type;
        this.corps = corps;
    }
}
