/*
 * Links one member, identified by uniqueId and realName, with a postbox code and the SimpleCorp,
 * CorpAddress and CorpDepartment they belong to. The class only stores these references through
 * getters and setters; toString is its one piece of logic.
 */
package com.lorrara.android.common.beans;

public class CorpMember extends BaseBean {
    private static final long serialVersionUID = -4213472689610246557L;
    private SimpleCorp corp;
    private CorpAddress corpAddress;
    private CorpDepartment corpDepartment;
    private String postboxCode;
    private String realName;
    private String uniqueId;

    public SimpleCorp getCorp() {
        return this.corp;
    }

    public CorpAddress getCorpAddress() {
        return this.corpAddress;
    }

    public CorpDepartment getCorpDepartment() {
        return this.corpDepartment;
    }

    public String getPostboxCode() {
        return this.postboxCode;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setCorp(SimpleCorp simpleCorp) {
        this.corp = simpleCorp;
    }

    public void setCorpAddress(CorpAddress corpAddress) {
        this.corpAddress = corpAddress;
    }

    public void setCorpDepartment(CorpDepartment corpDepartment) {
        this.corpDepartment = corpDepartment;
    }

    public void setPostboxCode(String postboxCode) {
        this.postboxCode = postboxCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Builds a one-line summary that wraps the string fields in single quotes and embeds the three
     * nested objects through their own toString. A null field prints as null, so a member with
     * only uniqueId u1 set starts CorpMember{uniqueId='u1', realName='null'.
     */
    public String toString() {
        return "CorpMember{uniqueId='" + this.uniqueId + "', realName='" + this.realName + "', postboxCode='" + this.postboxCode + "', corp=" + this.corp + ", corpAddress=" + this.corpAddress + ", corpDepartment=" + this.corpDepartment + '}';
    }
}
